/*
 * Binds the weather beans held by the TtsListAdapter base to rows of the item_tts_weather layout.
 * getView builds a row and its holder only when the list offers no view to reuse, and keeps the
 * holder in the view's tag. On each call, for a new row or a reused one, it writes all five texts
 * from the bean at that position, so no text from a row's earlier item survives.
 */
package com.eldevan.tree.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldevan.tree.R;

import java.util.List;

/**
 * Days of a weather answer: week and date, weather, temperature and wind.
 */
public class TtsWeatherAdapter extends TtsListAdapter<TtsAdapter.TtsWeatherBean> {

    public TtsWeatherAdapter(Context context, List<TtsAdapter.TtsWeatherBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating against parent with attach set to false gives the row its layout params
            // from the list, while leaving the adding of the row to the list itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_tts_weather, parent, false);
            holder = new ViewHolder();
            holder.tv_tts_weather_week = (TextView) convertView.findViewById(R.id.tv_tts_weather_week);
            holder.tv_tts_weather_date = (TextView) convertView.findViewById(R.id.tv_tts_weather_date);
            holder.tv_tts_weather_weather = (TextView) convertView.findViewById(R.id.tv_tts_weather_weather);
            holder.tv_tts_weather_temperature = (TextView) convertView.findViewById(R.id.tv_tts_weather_temperature);
            holder.tv_tts_weather_wind = (TextView) convertView.findViewById(R.id.tv_tts_weather_wind);
            convertView.setTag(holder);
        } else {
            // A reused view carries the holder set in the branch above, as long as that view was
            // built by this adapter.
            holder = (ViewHolder) convertView.getTag();
        }
        TtsAdapter.TtsWeatherBean bean = mDataList.get(position);
        holder.tv_tts_weather_week.setText(bean.getWeek());
        holder.tv_tts_weather_date.setText(bean.getDate());
        holder.tv_tts_weather_weather.setText(bean.getWeather());
        holder.tv_tts_weather_temperature.setText(bean.getTemperature());
        holder.tv_tts_weather_wind.setText(bean.getWind());
        return convertView;
    }

    private class ViewHolder {
        private TextView tv_tts_weather_week;//星期
        private TextView tv_tts_weather_date;//日期
        private TextView tv_tts_weather_weather;//天气
        private TextView tv_tts_weather_temperature;//温度
        private TextView tv_tts_weather_wind;//风向
    }
}
