/*
 * Shows the points store's exchange records. bindContentView gives the layout, then onProcessor
 * builds a normal titlebar titled 兑换记录, sets the status bar text mode and puts an
 * ExchangeRecordFragment into the layout's fl_exchange_record container.
 */
package cn.obdavio.activity;

import cn.zenderex.activity.BaseActivity;
import cn.zenderex.util.ResUtils;
import cn.obdavio.core.NormalTitlebarStrategy;
import cn.obdavio.fragment.ExchangeRecordFragment;
import cn.obdavio.model.CommonTitleModel;

import com.achao0721014.R;
import com.evvovio.yacht.databinding.ActivityExchangeRecordBinding;
import com.evvovio.yacht.databinding.TitlebarNormalLayoutBinding;

/**
 * 兑换记录: the points store's exchange records, shown by an ExchangeRecordFragment.
 */
public class ExchangeRecordActivity extends BaseActivity<ActivityExchangeRecordBinding> {

    @Override
    public int bindContentView() {
        return R.layout.activity_exchange_record;
    }

    @Override
    public void onProcessor() {
        initTitlebar();
        setStatusbarTextMode(true);

        // commit only schedules the transaction, so the fragment attaches after onProcessor
        // returns. The container id must exist in activity_exchange_record.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_exchange_record, new ExchangeRecordFragment()).commit();
    }

    private void initTitlebar() {
        NormalTitlebarStrategy strategy = new NormalTitlebarStrategy();
        setTitlebarStrategy(strategy);

        CommonTitleModel model = new CommonTitleModel();
        model.setBackDrawable(ResUtils.getDrawable(R.mipmap.ic_arrow_back));
        model.setTitleName("兑换记录");

        TitlebarNormalLayoutBinding titlebarBinding = strategy.getTitlebarBinding();
        titlebarBinding.setModel(model);
        titlebarBinding.getRoot().setFitsSystemWindows(true);
        titlebarBinding.getRoot().requestApplyInsets();
        // The back arrow closes the screen directly with finish.
        titlebarBinding.ivTitleBack.setOnClickListener(view -> finish());
    }
}
