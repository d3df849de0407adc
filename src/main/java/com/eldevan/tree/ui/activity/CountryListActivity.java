/*
 * Shows a selectable list of countries loaded from a JSON file in assets chosen by the saved
 * language. A worker thread reads and parses the file into the list field, then sends message 0 to
 * a Handler, which passes the list to setData on the thread that created the Handler. Each row
 * shows the country's name and code; tapping a row posts a MessageEvent with code 13 and the
 * chosen bean on EventBus and closes the screen.
 */
package com.eldevan.tree.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.CountryBean;
import com.eldevan.tree.databinding.ItemCountryBinding;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.eldevan.tree.ui.fragment.language.LgeConstants;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.SpUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Des:国家列表
 */

public class CountryListActivity extends ABaseActivity<ItemCountryBinding, CountryBean> {
    /**
     * Replaced wholesale by the worker thread; it reaches setData only after message 0 arrives, so
     * the UI never reads it mid-parse.
     */
    private ArrayList<CountryBean> list = new ArrayList<>();
    /**
     * With no Looper argument the Handler binds to the creating thread's looper; the activity is
     * built on the main thread, so setData runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    setCountryDatas();
                    break;

            }
        }
    };

    private void setCountryDatas() {
        setData(list);
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_selector_country_title));
    }

    @Override
    public int bindItemLayout() {
        return R.layout.item_country;
    }


    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        startQueryData();
    }

    /**
     * If reading or parsing throws, message 0 is never sent and the list is never handed to
     * setData.
     */
    private void startQueryData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    getCountryJson();
                    Message message = new Message();
                    message.what = 0;
                    mHandler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    private void getCountryJson() {
        String line = "";
        // Defaults to "zh-CN"; a language other than the three cases leaves line empty, so the
        // parse is skipped and list stays empty.
        String language = (String) SpUtils.get(LgeConstants.LANGUAGE, "zh-CN");
        switch (language) {
            case "zh-CN":
                line = getJson("country_zh.json", this);
                break;
            case "en":
                line = getJson("country_en.json", this);
                break;
            case "zh-TW":
                line = getJson("country_fan.json", this);
                break;
        }
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(line)) {
            // Every backslash is removed before parsing, e.g. \" becomes ".
            line = line.replace("\\", "");
            // The TypeToken keeps the generic element type so Gson builds CountryBean objects
            // rather than maps.
            list = gson.fromJson(line, new TypeToken<List<CountryBean>>() {
            }.getType());
        }
    }

    @Override
    protected void getListVewItem(ItemCountryBinding binding, CountryBean item, int position) {
        super.getListVewItem(binding, item, position);
        binding.tvName.setText(item.getName());
        binding.tvCode.setText(item.getCode());
    }

    @Override
    protected void onItemClick(CountryBean bean, int position) {
        super.onItemClick(bean, position);
        // Listeners for MessageEvent code 13 receive the chosen bean before the screen closes.
        EventBus.getDefault().post(new MessageEvent(13, bean));
        finish();
    }

    /**
     * 读取assets中的json文件
     */
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            //打开assets中的文件并读取
            bf = new BufferedReader((new InputStreamReader(context.getAssets().open(fileName))));
            String line;
            // Lines are joined with no separator, which keeps JSON valid since line breaks there
            // are only whitespace.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // After a read failure the method returns whatever was read so far, empty if the file
            // never opened.
            e.printStackTrace();
        } finally {
            // bf stays null when opening the asset failed, so there is nothing to close.
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return stringBuilder.toString();
    }
}
