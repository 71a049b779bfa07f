package com.sytevio.wq.modules.conversation.assist;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import cn.dorbetec.commonmodule.data.AddMediaType;
import cn.dorbetec.commonmodule.data.TalkGridData;

import com.sytevio.wq.R;

import java.util.ArrayList;

/**
 * The input bar of a chat screen (activity_talk's llChat: the text, the picture button and send)
 * for one conversation (businessId). A screen hides it when the conversation is closed, and names
 * the kinds of attachment its bar offers (getTalkGridData).
 */
public class TalkBanner {

    /** What the bar hands its actions to. */
    public interface TalkBarInterface {
    }

    private final Activity activity;
    private final String businessId;
    private final TalkBarInterface talkBarInterface;

    public TalkBanner(Activity activity, String businessId, TalkBarInterface talkBarInterface) {
        this.activity = activity;
        this.businessId = businessId;
        this.talkBarInterface = talkBarInterface;
    }

    /** The kinds of attachment the bar offers: a picture by default. */
    public ArrayList<TalkGridData> getTalkGridData() {
        ArrayList<TalkGridData> list = new ArrayList<>();
        list.add(new TalkGridData(AddMediaType.PICTURE));
        return list;
    }

    /** The bar's layout, or null when the screen has none. */
    public LinearLayout getLlChat() {
        return (LinearLayout) activity.findViewById(R.id.llChat);
    }

    /** Shows (View.VISIBLE) or hides (View.GONE) the bar. */
    public void setBarVisual(int visibility) {
        View bar = getLlChat();
        if (bar != null) {
            bar.setVisibility(visibility);
        }
    }
}
