/*
 * Shows a keyword search screen whose results page loads in an embedded web view. onProcessor
 * first builds the search title bar, which supplies the etSearch field, and only then wires the
 * preset tag chips and the keyboard action that use it. A tag tap only copies its text into the
 * field. The keyboard action reads the field and loads a results URL built from the encoded
 * keyword.
 */
package cn.obdavio.activity;

import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.zenderex.activity.BaseActivity;
import cn.zenderex.util.ResUtils;
import cn.zenderex.util.ToastUtils;
import cn.zenderex.view.FlowViewLayout;
import cn.obdavio.core.SearchTitlebarStrategy;
import cn.obdavio.x5.X5WebView;

import com.achao0721014.R;
import com.evvovio.yacht.databinding.ActivitySearchNewsBinding;
import com.evvovio.yacht.databinding.TitlebarSearchLayoutBinding;

import java.util.Locale;

public class SearchNewsActivity extends BaseActivity<ActivitySearchNewsBinding> {

    private EditText etSearch;
    private X5WebView xwvContent;
    private ConstraintLayout clHistory;

    @Override
    public void onProcessor() {
        setStatusbarTextMode(true);
        // Must run before the chip listeners and the editor listener below, because it is what
        // assigns etSearch.
        initTitlebar();
        InputMethodManager inputMethod = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        clHistory = getContentBinding().clSearchHistory;
        // The history panel starts hidden and the web view visible, so results take the screen
        // from the start.
        clHistory.setVisibility(View.GONE);
        xwvContent = getContentBinding().xwvContent;
        xwvContent.setVisibility(View.VISIBLE);
        String[] tags = new String[]{"深圳模特", "单体帆船", "单体帆船活动视频", "单体帆船视频"};
        for (String tag : tags) {
            TextView textView = (TextView) View.inflate(this, R.layout.item_search_history, null);
            textView.setText(tag);
            // A tap fills the field but does not search; the user still has to press the keyboard
            // action.
            textView.setOnClickListener(v -> etSearch.setText(tag));
            FlowViewLayout.LayoutParams layoutParams = new FlowViewLayout.LayoutParams(FlowViewLayout.LayoutParams.WRAP_CONTENT, FlowViewLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = ResUtils.getDimen(cn.telvirix.R.dimen.dp_08);
            layoutParams.setMarginEnd(ResUtils.getDimen(cn.telvirix.R.dimen.dp_08));
            getContentBinding().fvlSearchHistory.addView(textView, layoutParams);
        }
        // Returns true for every action, so the event is always consumed. A blank or
        // whitespace-only key shows a toast and loads nothing.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            String searchKey = etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(searchKey)) {
                ToastUtils.toastShort("请输入关键字后进行搜索");
            } else {
                // Uri.encode percent-encodes the keyword so spaces and Chinese text fit into the
                // kw query value.
                xwvContent.loadUrl(String.format(Locale.getDefault(), "https://www.yachtportal.example/index.php?app=gallery&mod=Index&act=yacht&webApp=h5&kw=%s", Uri.encode(searchKey)));
                inputMethod.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
            return true;
        });
    }

    private void initTitlebar() {

        SearchTitlebarStrategy titlebarStrategy = new SearchTitlebarStrategy();
        setTitlebarStrategy(titlebarStrategy);

        TitlebarSearchLayoutBinding titlebarBinding = titlebarStrategy.getTitlebarBinding();
        // Binds the activity into the title bar layout so its handlers, such as cancel(View), can
        // be reached from it.
        titlebarBinding.setUi(this);
        etSearch = titlebarBinding.etSearchKey;

    }

    /**
     * Public with a single View parameter, the signature a layout click handler needs; it just
     * closes the screen.
     */
    public void cancel(View view) {
        finish();
    }

    @Override
    public int bindContentView() {
        return R.layout.activity_search_news;
    }

}
