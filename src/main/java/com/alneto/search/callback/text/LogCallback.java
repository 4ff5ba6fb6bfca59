package com.alneto.search.callback.text;

import com.alneto.search.callback.Callback;

/**
 * One weather data JSON string per call, with no completion signal.
 */
public interface LogCallback extends Callback {
        void onWeatherData(String json);
    }
