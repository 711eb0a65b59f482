package com.ixneria.tshirtdesigner.Utilities;

import android.os.Bundle;
import android.widget.ImageView;

import app.design.AdHelper;
import base.AdRequestParams;

/**
 * Shows the design that was saved last.
 */
public class Show_Saved_Items extends AdRequestParams {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView savedImage = new ImageView(this);
        savedImage.setImageBitmap(AdHelper.savedBitmap);
        setContentView(savedImage);
    }
}
