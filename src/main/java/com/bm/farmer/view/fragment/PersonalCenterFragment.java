/*
 * Builds the personal center screen: the avatar, profile texts, four order counters and a set of
 * shortcuts to other screens. The view and its click handlers are set up once and cached. The
 * profile request is sent on every onCreateView, so the texts and counters are refreshed each time
 * the screen is shown. Avatar picking is handed to HeadHelper, which gets this fragment and the
 * avatar image view, and activity results reach it through onActivityResult. The fragment itself
 * listens to the four counter buttons.
 */
package com.bm.farmer.view.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.farmer.FarmerApplication;
import com.bm.farmer.MainActivity;
import com.bm.farmer.R;
import com.bm.farmer.controller.listener.StartAddressListener;
import com.bm.farmer.controller.listener.StartSettingActivityOnClickListener;
import com.bm.farmer.controller.listener.UpdateOnResultBitmap;
import com.bm.farmer.controller.show.PersonalCenterShowData;
import com.bm.farmer.model.bean.request.PersonalCenterRequest;
import com.bm.farmer.view.activity.AboutUsActivity;
import com.bm.farmer.view.activity.HistoryProductActivity;
import com.bm.farmer.view.activity.IntegralShopActivity;
import com.bm.farmer.view.activity.MyCouponActivity;
import com.bm.farmer.view.activity.MyOrderActivity;
import com.bm.farmer.view.wight.HeadHelper;
import com.bm.farmer.view.wight.NumTextView;
import com.quatavo.http.HttpConnect;

public class PersonalCenterFragment extends Fragment implements View.OnClickListener{
    public static final String TAG = "PersonalCenterFragment";
    private View view;
    /**
     * Created with this fragment before the layout is inflated; onActivityResult calls it
     * unconditionally, so a result arriving before the first onCreateView would hit a null field.
     */
    private  HeadHelper headHelper;
    /**
     * Kept in a field with the request because the refresh at the end of onCreateView also runs on
     * later calls, after the first call's locals are gone.
     */
    private PersonalCenterShowData showData;
    private PersonalCenterRequest request;
    public PersonalCenterFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
             headHelper = new HeadHelper(this);
            view = inflater.inflate(R.layout.fragment_personal_center, container, false);
            headHelper.setHeadView((ImageView) view.findViewById(R.id.fragment_personal_center_imageView));
            headHelper.setOnResultBitmap(new UpdateOnResultBitmap(getActivity()));
            view.findViewById(R.id.head_setting_button).setOnClickListener(new StartSettingActivityOnClickListener(getActivity()));
            view.findViewById(R.id.fragment_personal_center_textView4).setOnClickListener(new StartAddressListener(getActivity()));
            view.findViewById(R.id.fragment_personal_center_button5).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().startActivity(new Intent(getActivity(),IntegralShopActivity.class));
                }
            });
            view.findViewById(R.id.fragment_personal_center_button6).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().startActivity(new Intent(getActivity(),MyCouponActivity.class));
                }
            });
            view.findViewById(R.id.fragment_personal_center_button7).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().startActivity(new Intent(getActivity(),HistoryProductActivity.class));
                }
            });
            view.findViewById(R.id.fragment_personal_center_button8).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().startActivity(new Intent(getActivity(),AboutUsActivity.class));
                }
            });

            view.findViewById(R.id.btn_myCollect).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The collection shortcut opens MainActivity, with the extra "type" set to the
                    // same text as this fragment's TAG.
                    getActivity().startActivity(new Intent(getActivity(), MainActivity.class).putExtra("type","PersonalCenterFragment"));
                }
            });
            // getLoginBean() is dereferenced without a check, so this screen expects a signed-in
            // user to exist when it is first built.
            FarmerApplication application = (FarmerApplication) getActivity().getApplication();

            request = new PersonalCenterRequest();
            request.setSsid(application.getLoginBean().getSsid());
            request.setUserId(application.getLoginBean().getId());
            // showData and headHelper are given the same avatar ImageView, so the loaded profile
            // and the head picker both work on one view.
            showData = new PersonalCenterShowData(
                    getActivity(),
                    (ImageView)view.findViewById(R.id.fragment_personal_center_imageView),
                    (TextView)view.findViewById(R.id.fragment_personal_center_textView1),
                    (TextView)view.findViewById(R.id.fragment_personal_center_textView2),
                    (TextView)view.findViewById(R.id.fragment_personal_center_textView3),
                    (NumTextView)view.findViewById(R.id.fragment_personal_center_button1),
                    (NumTextView)view.findViewById(R.id.fragment_personal_center_button2),
                    (NumTextView)view.findViewById(R.id.fragment_personal_center_button3),
                    (NumTextView)view.findViewById(R.id.fragment_personal_center_button4)
            );
            // All four counters share this fragment's onClick, which does not check which counter
            // was pressed.
            view.findViewById(R.id.fragment_personal_center_button1).setOnClickListener(this);
            view.findViewById(R.id.fragment_personal_center_button2).setOnClickListener(this);
            view.findViewById(R.id.fragment_personal_center_button3).setOnClickListener(this);
            view.findViewById(R.id.fragment_personal_center_button4).setOnClickListener(this);

        }
        // Runs on every call, unlike the setup above, so the same request and showData are sent
        // again each time the view is returned.
        HttpConnect.getInstance().add(request,getActivity(),showData);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed to headHelper whatever its request code; this fragment handles
        // none itself.
        headHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Each counter opens MyOrderActivity with no extras, so the activity is not told which
        // counter was tapped.
        Intent intent = new Intent(getActivity(), MyOrderActivity.class);

        startActivity(intent);
    }
}
