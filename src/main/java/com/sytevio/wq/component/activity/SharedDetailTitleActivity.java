package com.sytevio.wq.component.activity;

/**
 * The screens with a detail title banner: back button, title, right buttons (see SharedTitleActivity).
 */
public class SharedDetailTitleActivity extends SharedTitleActivity {
}
