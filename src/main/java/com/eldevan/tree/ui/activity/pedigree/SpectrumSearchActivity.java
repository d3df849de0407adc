/*
 * Searches a family book's text as the user types and keeps a comma-joined search history in
 * SpUtils under spectrum_search_history. On creation it loads that history into the history list
 * and sets up an empty results list. Each non-empty edit saves the text to history and sends the
 * field contents with FamilyBookId through postSpectrumSelect. Tapping a history entry sends that
 * entry instead. The tag 769 reply fills the results and hides the history panel, and tapping a
 * result posts event 56 with that row's NumID and closes the screen.
 */
package com.eldevan.tree.ui.activity.pedigree;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import com.eldevan.tree.R;
import com.eldevan.tree.adapter.SpectrumSearchAdapter;
import com.eldevan.tree.adapter.SpectrumSearchHistoryAdapter;
import com.eldevan.tree.bean.ObjectBean;
import com.eldevan.tree.bean.spectrum.BookCoverSearchBean;
import com.eldevan.tree.databinding.ActivitySpectrumSearchBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.SpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SpectrumSearchActivity extends ABaseActivity<ActivitySpectrumSearchBinding, ObjectBean> {

    private String mFamilyBookId;
    /**
     * Query handed to the result adapter with each reply; it is set from the typed text or from
     * the chosen history entry.
     */
    private String mSearchStr;
    /** The text this screen saved last, replaced while the typing only extends or shortens it. */
    private String lastSaved;
    private boolean isOnchange;
    private List<String> historyList = new ArrayList<>();
    private SpectrumSearchHistoryAdapter mSpectrumSearchHistoryAdapter;
    private SpectrumSearchAdapter mSpectrumSearchAdapter;
    /**
     * Last search reply; taps on result rows index into its data list by position.
     */
    private BookCoverSearchBean spectrumSearchEntity;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleBinding.rl.setVisibility(View.GONE);
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        mFamilyBookId = getIntent().getStringExtra("FamilyBookId");
        initEvents();

        String longHistory = (String) SpUtils.get("spectrum_search_history", "");
        if (!TextUtils.isEmpty(longHistory)) {
            // Wrapping the split array in an ArrayList gives a list that can later be cleared and
            // changed; the array-backed list alone cannot grow or shrink.
            String tmpHistory[] = longHistory.split(",");
            historyList = new ArrayList<>(Arrays.asList(tmpHistory));
        }

        mSpectrumSearchHistoryAdapter = new SpectrumSearchHistoryAdapter(this);
        mBinding.lvSpectrumSearchHistory.setAdapter(mSpectrumSearchHistoryAdapter);
        mSpectrumSearchHistoryAdapter.setdata(historyList);

        mSpectrumSearchAdapter = new SpectrumSearchAdapter(this);
        mBinding.lvSpectrumSearch.setAdapter(mSpectrumSearchAdapter);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_spectrum_search;
    }

    private void initEvents() {
        mBinding.tvSpectrumSearchFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.etSpectrumSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mBinding.etSpectrumSearch.getText().toString().length() > 0 && !isOnchange) {
                    isOnchange = true;
                }
                if (isOnchange) {
                    if (!TextUtils.isEmpty(mBinding.etSpectrumSearch.getText().toString())) {
                        // History is written on every keystroke, before the request goes out, and
                        // the prefix handling in saveSearchHistory merges the typed steps into one
                        // entry.
                        saveSearchHistory(mBinding.etSpectrumSearch.getText().toString());
                        mSearchStr = mBinding.etSpectrumSearch.getText().toString();
                        // The empty argument makes search read the field itself.
                        search("");
                    }
                }
            }
        });

        mBinding.lvSpectrumSearchHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Keeps mSearchStr in step with the entry being searched, because the field text
                // is not changed here.
                mSearchStr = historyList.get(position);
                search(historyList.get(position));
            }
        });

        mBinding.lvSpectrumSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Until a reply has arrived there are no rows to pick, so taps are ignored.
                if (spectrumSearchEntity != null) {
                    EventBus.getDefault().post(new MessageEvent(56,
                            spectrumSearchEntity.getData().get(position).getNumID()));
                    finish();
                }
            }
        });

        mBinding.tvHistoryClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears memory, storage and the visible list together so the three stay the same.
                historyList.clear();
                SpUtils.remove("spectrum_search_history");
                mSpectrumSearchHistoryAdapter.cleardata();
            }
        });
    }

    private void search(String str) {
        Map<String, Object> map = new HashMap<>();
        map.put("FamilyBookId", mFamilyBookId);
        // An empty str picks the field text; a history tap passes its entry, so search("Zhao")
        // sends Zhao whatever the field holds.
        map.put("ArticleContent", "".equals(str) ? mBinding.etSpectrumSearch.getText().toString() : str);
        presenter.postSpectrumSelect(map);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 769:
                spectrumSearchEntity = (BookCoverSearchBean) baseBean;
                mSpectrumSearchAdapter.setdata(spectrumSearchEntity.getData(), mSearchStr);
                // The history panel is hidden once any result reply arrives.
                mBinding.llSpectrumSearchHistory.setVisibility(View.GONE);
                break;
        }
    }

    private void saveSearchHistory(String inputText) {
        if (!TextUtils.isEmpty(inputText)) {
            String longHistory = (String) SpUtils.get("spectrum_search_history", "");
            // Reloads the stored list rather than relying on historyList, then rebuilds it in
            // full.
            String tmpHistory[] = longHistory.split(",");
            historyList = new ArrayList<>(Arrays.asList(tmpHistory));
            // Typing Zh and then Zha: Zha starts with Zh, so Zh is dropped and only Zha stays;
            // deleting back to Zh drops Zha the same way.
            if (lastSaved != null && (inputText.startsWith(lastSaved) || lastSaved.startsWith(inputText))) {
                historyList.remove(lastSaved);
            }
            lastSaved = inputText;
            if (historyList.size() > 0) {
                for (int i = 0; i < historyList.size(); i++) {
                    // Removes an earlier copy of the same text, so the text moves to the front
                    // instead of appearing twice.
                    if (inputText.equals(historyList.get(i))) {
                        historyList.remove(i);
                        break;
                    }
                }
                historyList.add(0, inputText);
                if (historyList.size() > 10) { // 最多保留十条记录
                    // Only the entry at the end, the oldest, is dropped.
                    historyList.remove(historyList.size() - 1);
                }

                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < historyList.size(); i++) {
                    // Each entry gets a trailing comma, so [Zha, Li] is stored as Zha,Li, and
                    // split drops the trailing empty piece when it is read back.
                    stringBuilder.append(historyList.get(i) + ",");
                }
                SpUtils.put("spectrum_search_history", stringBuilder.toString());
                mSpectrumSearchHistoryAdapter.setdata(historyList);
            } else {
                // Starts storage with just this entry in the same trailing-comma form; the visible
                // list is not refreshed on this path.
                SpUtils.put("spectrum_search_history", inputText + ",");
            }
        }
    }
}
