/*
 * Routes assistant-index lookups to one of two enums according to ConstructionConfig.isMMCompany.
 * Each getter resolves a title through that enum's valueOfs and reads one field. getAssistantItems
 * picks the matching string array. The flag is read on every call, so a change to it affects the
 * next lookup.
 */
package cn.dorbetec.machine.mm.enmus;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AssistantIndexType {

    public static int getDrawRes(String title){
        return  ConstructionConfig.isMMCompany?
                CmAssistantIndexType.valueOfs(title).getScrRes():
                PjAssistantIndexType.valueOfs(title).getScrRes();
    }


    public static String getTitle(String title){
        return  ConstructionConfig.isMMCompany?
                CmAssistantIndexType.valueOfs(title).getName():
                PjAssistantIndexType.valueOfs(title).getName();
    }

    public static int getId(String title){
        return  ConstructionConfig.isMMCompany?
                CmAssistantIndexType.valueOfs(title).getId():
                PjAssistantIndexType.valueOfs(title).getId();
    }

    /**
     * Arrays.asList gives a fixed-size view of the array; copying it into an ArrayList lets
     * callers add or remove entries without touching the loaded array.
     */
    public static List<String> getAssistantItems(){
        int id=ConstructionConfig.isMMCompany?R.array.cc_cm_assistantindex:R.array.cc_pj_assistantindex;
        String[] mangers = ContactApplicationLogic.getInstance().getResources().getStringArray(id);
        return new ArrayList<String>(Arrays.asList(mangers));
    };
}
