package cn.dorbetec.commonmodule.ui;

/**
 * Adds an organization (route /console/createorganization; extras Constant.KEY: an
 * OrganizationOperateModule value, Constant.DATA: the CreateOrganizationData of the organization
 * it goes under). The screen of the settings tab and the console: the same screen as the contact
 * module's, which does the work.
 */
public class CreateOrganizationActivity extends cn.dorbetec.contactmodule.construction.CreateOrganizationActivity {
}
