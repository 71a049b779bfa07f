package cn.dorbetec.contactmodule;

import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;

import cn.dorbetec.contactmodule.data.ContactRequestType;

/**
 * Reports the use of paid third-party services (recognition, face checks, card readers) to the
 * server.
 */
public class UpDataUtils {

    /** Kinds of third-party service. */
    public enum UpTypeEnum {
        UP_OCR(1), UP_FACE_VERIFT(2), UP_NFC(3);

        private final int value;

        UpTypeEnum(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    /** Reports one use of service type, for the purpose desc, in the current company and project. */
    public static void thirdpartyStatsUpdata(int type, String desc) {
        ServiceParams params = new ServiceParams(ContactRequestType.THIRDPARTY_STATS.order());
        params.put("type", type);
        params.put("desc", desc);
        params.put("coId", ContactApplicationLogic.getgMCoId());
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
            }
        });
    }
}
