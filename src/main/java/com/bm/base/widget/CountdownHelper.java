/*
 * Counts down on a background thread, showing "N秒后重发" each second and "重新发送" at the end. The
 * thread only posts message codes to a Handler tied to the thread that built the helper, and that
 * Handler does every view update. isSend blocks a second start until the closing message arrives.
 */
package com.bm.base.widget;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

/**
 * 倒计时帮助器
 */
public class CountdownHelper implements Runnable, Handler.Callback {

    public static final String TAG = "CountdownHelper";

    private TextView textView;
    private int times = 60;
    private Handler handler = new Handler(this);
    private boolean isSend;
    private String oldString;

    public CountdownHelper(TextView textView, int times) {
        this.times = times;
        this.textView = textView;
        oldString=textView.getText().toString();
    }

    public CountdownHelper(TextView textView) {
        this(textView, 60);
    }

    /**
     * 启动倒计时器
     */
    public void start() {
        if (!isSend) {
            isSend = true;
            new Thread(this).start();
        }

    }

    @Override
    public void run() {
        try {
            for (int i = times; i >= 1; i--) {
                // The message code is the seconds left. With times 60 it posts 60, 59, … 1, one
                // second apart.
                handler.sendEmptyMessage(i);
                Thread.sleep(1000);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // This is sent even after an interrupt, so the text and isSend are reset either way.
        handler.sendEmptyMessage(-1);
    }

    /**
     * 倒计时是否启动
     */
    public boolean isSend() {
        return isSend;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {


            case -1:
                textView.setText("重新发送");
                isSend = false;
                break;
            default:
                textView.setText(msg.what+"秒后重发");
                break;
        }
        return false;
    }
}
