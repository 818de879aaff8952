/*
 * Share sheet dialog: it reads a JSON string from its arguments, turns it into a ShareModel, and
 * passes that model to UMengUtils when a platform is picked. The model is built once in
 * onProcessor and reused by each share() call.
 */
package cn.obdavio.fragment;

import android.text.TextUtils;
import android.view.View;

import cn.telvirix.GsonParser;
import cn.zenderex.fragment.BaseDialogFragment;
import cn.zenderex.util.LogUtils;
import cn.obdavio.model.H5Message;
import cn.obdavio.model.ShareModel;
import cn.obdavio.utils.UMengUtils;

import com.achao0721014.R;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.evvovio.yacht.databinding.FragmentDialogShareBinding;

public class ShareDialogFragment extends BaseDialogFragment<FragmentDialogShareBinding> {

    /**
     * Argument key under which callers put the JSON text to share.
     */
    public static final String CONTENT = "content";
    private ShareModel model;

    @Override
    public int bindContentView() {
        return R.layout.fragment_dialog_share;
    }

    @Override
    public void onProcessor() {
        getContentBinding().setUi(this);
        String share = null;
        if (getArguments() != null) {
            share = getArguments().getString(CONTENT);
            if (!TextUtils.isEmpty(share)) {
                // content coming from a web page message has its own format
                if (share.contains("share") && share.contains("type")) {
                    H5Message h5Message = GsonParser.getInstance().parse(share, H5Message.class);
                    model = new ShareModel();
                    model.setTitle(h5Message.getTitle());
                    model.setImgUrl(h5Message.getPic());
                    model.setMessage(h5Message.getStitle());
                    model.setReturnUrl(h5Message.getUrl());
                } else {
                    model = GsonParser.getInstance().parse(share, ShareModel.class);
                }

                if (model != null) {
                    LogUtils.e("分享内容  = " + model.toString());
                } else {
                    LogUtils.e("--" + model);
                }
            }
        } else {
            model = null;
        }

    }

    /**
     * Closes the dialog before sharing. model is still null here if there were no arguments or the
     * content string was empty.
     */
    public void share(SHARE_MEDIA type) {
        dismiss();
        UMengUtils.share(getActivity(), type, model);
    }

    public void dismiss(View view) {
        dismiss();
    }
}
