package com.tornerix.android.tv.ui.activity;

import com.google.gson.JsonElement;
import com.tornerix.android.tv.App;

import app.locale.JsonUtils;
import app.task.PendingTask;

// The search screen's receiver of suggested words (PendingTask kind 13 fills its word list).
public final class SearchWordCallback {

    public final SearchActivity activity;

    public SearchWordCallback(SearchActivity activity) {
        this.activity = activity;
    }

    // The words of an answer, a list under a hidden key, replace the word list.
    public void onResponse(String text) {
        JsonElement answer = JsonUtils.parseJson(text);
        if (answer.isJsonObject()) App.post(new PendingTask(this, JsonUtils.getStringList(answer.getAsJsonObject(), ""), 13));
    }
}
