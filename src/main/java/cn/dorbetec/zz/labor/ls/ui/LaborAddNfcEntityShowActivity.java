package cn.dorbetec.zz.labor.ls.ui;

/**
 * Shows the identity read from an ID card over NFC (kept under SP_KEY_LABORWORKERNEWPARAMS) before
 * the worker's details are filled in. It is opened with nfc = true and idCard = false, so the card
 * photos are not asked for; the rest is the identity screen's own work.
 */
public class LaborAddNfcEntityShowActivity extends LaborAddIdentityShowActivity {
}
