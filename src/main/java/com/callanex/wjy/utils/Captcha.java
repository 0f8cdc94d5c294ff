/*
 * A countdown that locks a TextView while it runs, writes the remaining seconds on each tick, then
 * unlocks it with a resend label; the caller must still call start().
 */
package com.callanex.wjy.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class Captcha extends CountDownTimer {
    private String text;
    private TextView btn;


    /**
     * The button is locked here at construction, before start() runs.
     */
    public Captcha(long millisInFuture, long countDownInterval, TextView btn) {
        super(millisInFuture, countDownInterval);
        this.btn = btn;
        this.text = btn.getText().toString();
        btn.setClickable(false);
        btn.setPressed(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59999 ms remaining shows 59S.
        btn.setText(millisUntilFinished / 1000 + "S");
    }

    @Override
    public void onFinish() {
        btn.setText("重新发送");
        btn.setClickable(true);
        btn.setPressed(false);
    }
}
