/*
 * Wires an avatar ImageView to the gallery: setHeadView makes a click launch an image pick from
 * the owning fragment, and that fragment must pass its onActivityResult on here so the picked
 * image is decoded and given, with the avatar view, to the OnResultBitmap callback. setHeadView
 * must run before any click, and setOnResultBitmap before the result arrives, or nothing is
 * delivered.
 */
package com.bm.farmer.view.wight;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * 头像：点击头像从相册选一张图片，交给OnResultBitmap
 */
public class HeadHelper implements View.OnClickListener {
    public static final String TAG = "HeadHelper";
    /**
     * Outside KeyCode's 2000x and 1000x ranges.
     */
    public static final int PICK_IMAGE_REQUEST_CODE = 30001;
    /**
     * An android.app.Fragment, whose activity supplies the ContentResolver when the result
     * arrives.
     */
    private Fragment fragment;
    private ImageView headView;
    private OnResultBitmap onResultBitmap;

    public HeadHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setHeadView(ImageView headView) {
        this.headView = headView;
        headView.setOnClickListener(this);
    }

    public void setOnResultBitmap(OnResultBitmap onResultBitmap) {
        this.onResultBitmap = onResultBitmap;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // Started from the fragment, not its activity, so the result comes back to that fragment,
        // which has to forward it.
        fragment.startActivityForResult(intent, PICK_IMAGE_REQUEST_CODE);
    }

    /**
     * Hands the chosen picture on; other results and a picture that can't be read are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_IMAGE_REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null)
            return;
        // try-with-resources closes the stream even when decoding throws; a failure to open or
        // read lands in the catch and is only printed.
        try (InputStream inputStream = fragment.getActivity().getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            // decodeStream returns null for data it cannot read as an image, and then no callback
            // is made.
            if (bitmap != null && onResultBitmap != null)
                onResultBitmap.setBitmap(bitmap, headView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnResultBitmap {
        void setBitmap(Bitmap bitmap, ImageView imageView);
    }
}
