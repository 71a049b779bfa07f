package com.sytevio.wq.component.activity;

/**
 * The second-level detail screens: the same title banner as SharedDetailTitleActivity.
 */
public class SharedDetailSecondTitleActivity extends SharedDetailTitleActivity {
}
