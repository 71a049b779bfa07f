package com.sytevio.wq.modules.file.assist;

import androidx.fragment.app.Fragment;

/**
 * A page of a detail screen's pager: whether it has loaded its data (the pager marks the page it
 * shows), and what the title bar's right button does while it shows. itemPosition is the page
 * the pager shows.
 */
public class TitleFragment extends Fragment implements android.view.View.OnClickListener {

    /** the page shown last */
    public static int itemPosition;

    private boolean bLoaded;

    public boolean isbLoaded() {
        return bLoaded;
    }

    public void setbLoaded(boolean bLoaded) {
        this.bLoaded = bLoaded;
    }

    /**
     * The title bar's right button was tapped while this page shows; pages with an action
     * override it.
     */
    public void btRightClick() {
    }

    /** A view of the page was tapped; pages with clickable views override it. */
    @Override
    public void onClick(android.view.View v) {
    }
}
