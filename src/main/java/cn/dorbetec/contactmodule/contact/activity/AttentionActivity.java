/*
 * Loads the contacts the user follows for the given company, shows each by name in a plain list
 * and opens ContactDetailActivity for the tapped one. onCreate calls load once; load posts the
 * request through Retrofit, with RxSchedulers.io_main applied to the stream. On success it refills
 * two lists, contacts and names, that share positions. The adapter shows names, while the click
 * handler reads contacts at the same index. The company id from getCoIdParam is sent with the
 * request and also passed on to the detail screen.
 */
package cn.dorbetec.contactmodule.contact.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;

import java.util.ArrayList;
import java.util.List;

import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The members the user follows in the company circle of the company given (coId extra): asked
 * from the server and listed by name; a tap opens the member's details.
 */
public class AttentionActivity extends SharedDetailTitleActivity {

    /** The list request on the app service (the operation name is this screen's own). */
    public interface AttentionApi {
        /**
         * Posted as a form to the app endpoint; the itype header picks the operation and the
         * company id goes in field mCoId.
         */
        @FormUrlEncoded
        @Headers("itype:attentionList")
        @POST("app")
        Flowable<BaseResult<EnterpriseContact>> list(@Field("mCoId") String coId);
    }

    /**
     * contacts and names must keep the same length and order; every update clears and refills both
     * in one loop.
     */
    private final List<EnterpriseContact> contacts = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);
        sharedTitleView.initTopBanner("关注列表");
        // The adapter wraps names itself, so that list is changed in place and
        // notifyDataSetChanged is called afterwards.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(AttentionActivity.this, ContactDetailActivity.class);
                // The contact is passed whole as a Serializable, and the detail screen reads an
                // EnterpriseContact extra directly without a lookup.
                intent.putExtra(ContactDetailActivity.KEY_CONTACT, contacts.get(position));
                intent.putExtra(ContactDetailActivity.KEY_PARAM_COID, getCoIdParam());
                startActivity(intent);
            }
        });
        load();
    }

    private void load() {
        RetrofitUtils.getInstance().create(AttentionApi.class)
                .list(getCoIdParam())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<EnterpriseContact>>() {
                    @Override
                    public void onSuccess(BaseResult<EnterpriseContact> result) {
                        // Both lists are cleared before the null check, so an empty or missing
                        // result also empties the screen.
                        contacts.clear();
                        names.clear();
                        if (result != null && StrUtil.listNotNull(result.getList())) {
                            for (EnterpriseContact contact : result.getList()) {
                                contacts.add(contact);
                                // A contact without an mName is listed by its mid; for example,
                                // mName "" and mid "42" shows "42".
                                names.add(StrUtil.notEmptyOrNull(contact.getmName()) ? contact.getmName() : contact.getMid());
                            }
                        } else {
                            L.toastShort("暂无关注");
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
