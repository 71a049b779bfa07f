package cn.dorbetec.zz.safetystart.pi.util;

import android.content.Context;
import android.content.Intent;

import cn.dorbetec.zz.safetystart.pi.consant.ShowStrategy;

import com.sytevio.wq.modules.work.data.BehavioralRecordData;

/**
 * Builds intents for the reward screens, carrying the reward text, the display strategy and the
 * exchange switch as extras.
 */
public class IntentUtil {
    public static Intent newIntent(
            Context fromActivity,
            Class<?> toActivity,
            int showStrategy,
            String rewardsText,
            boolean exchangeSwitch) {
        Intent intent = new Intent(fromActivity, toActivity);
        intent.putExtra("rewards_text", rewardsText);
        intent.putExtra("show_strategy", showStrategy);
        intent.putExtra("exchange_switch", exchangeSwitch);

        // Strategies ALL and POSITIVE both give the positive status and NEGATIVE gives the
        // negative one; any other strategy value adds no "status" extra, so the target screen
        // falls back to its own default.
        if (showStrategy == ShowStrategy.ALL.value()) {
            intent.putExtra("status", BehavioralRecordData.enumStatusType.POSITIVE.value());

        } else if (showStrategy == ShowStrategy.POSITIVE.value()) {
            intent.putExtra("status", BehavioralRecordData.enumStatusType.POSITIVE.value());
        } else if (showStrategy == ShowStrategy.NEGATIVE.value()) {
            intent.putExtra("status", BehavioralRecordData.enumStatusType.NEGATIVE.value());
        }
        return intent;
    }
}
