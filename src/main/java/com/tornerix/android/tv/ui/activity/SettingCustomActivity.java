/*
 * Empty activity with no layout or behaviour of its own.
 */
package com.tornerix.android.tv.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

public class SettingCustomActivity extends AppCompatActivity {
}
