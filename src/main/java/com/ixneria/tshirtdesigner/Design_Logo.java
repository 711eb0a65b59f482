/*
 * An Android activity that builds a shirt design by layering a StickerView over a preview
 * ImageView whose background holds the shirt drawable. onCreate must run first: it binds every
 * view to a field, several of them static, and registers this activity as the click and seek-bar
 * listener. onClick then works out which control was pressed by comparing the clicked view with
 * those fields, fills strips with swatches and thumbnails, and opens dialogs, handing each item to
 * a listener class along with its index and source array. The seek bars change alpha or shadow on
 * the current sticker or the background. editMode and stickerView.locked are shared state: taps
 * change them and the back and save handlers read them.
 */
package com.ixneria.tshirtdesigner;

import listeners.DialogClickListener;
import listeners.DialogDismissListener;
import listeners.ImageClickListener;

import app.design.AdHelper;
import app.design.ColorFilterClickListener;
import app.design.SaveBitmapTask;
import app.design.TextConfirmListener;
import app.design.TextSticker;

import stickers.BaseSticker;
import stickers.Sticker;

import fonts.FontAdapter;
import fonts.FontItem;

import ads.InterstitialAd;

import config.RequestConfig;
import requests.BannerRequest;
import ui.CategoryViews;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.flying.sticker.StickerView;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.ixneria.tshirtdesigner.Utilities.Show_Saved_Items;

import base.AdRequestParams;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Acts as the single OnClickListener and OnSeekBarChangeListener for its own views, so both
 * callbacks dispatch by comparing identity against the bound fields.
 */
public class Design_Logo extends AdRequestParams implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Static and assigned in onCreate, so they always hold the views of the most recently created
     * instance, and other classes can reach them without a reference to the activity.
     */
    public static RelativeLayout optionsPanel, tabPanelA, tabPanelB, tabPanelC, itemsPanel, colorPanel;
    public static StickerView stickerView;
    public static ImageView previewImage;
    public static RecyclerView itemRecycler;
    //Banner Try Ads
    public AdView adView;
    //All LinearLayout
    public LinearLayout colorTab, imageTab, panelTab, dialogTab, clearTab, saveTab, colorContainer, imageContainer, colorContainerTwo, imageContainerTwo;
    /**
     * resetBackground restores the shirt drawable, and categoryContainer holds the category rows
     * that are rebuilt on each color tab click.
     */
    public LinearLayout resetBackground, categoryContainer;
    //Horizontal Scroll View
    public HorizontalScrollView colorScroll, imageScroll, colorScrollTwo, imageScrollTwo;
    //All TextViews
    public TextView textTab, itemsTab, itemsTabBack, colorsTab;
    //All SeekBars
    public SeekBar opacitySeekBar, backgroundAlphaSeekBar, stickerAlphaSeekBar, shadowSeekBar, shadowOffsetSeekBar;
    //Editmode
    public boolean editMode;

    /**
     * Filled once in onCreate with 100 font items; every itemsTab click hands this same list to a
     * new adapter.
     */
    public final ArrayList<FontItem> itemList = new ArrayList<>();

    /**
     * Shows exactly one of the three panels and hides the other two, for example n=2 shows panelB
     * and hides A and C; any n outside 1..3 leaves all three unchanged.
     */
    public static void setPanelVisible(RelativeLayout panelA, RelativeLayout panelB, RelativeLayout panelC, int n) {
        if (n == 1) {
            panelA.setVisibility(View.VISIBLE);
            panelB.setVisibility(View.GONE);
            panelC.setVisibility(View.GONE);

        }
        if (n == 2) {
            panelB.setVisibility(View.VISIBLE);
            panelC.setVisibility(View.GONE);
            panelA.setVisibility(View.GONE);

        }

        if (n == 3) {
            panelC.setVisibility(View.VISIBLE);
            panelA.setVisibility(View.GONE);
            panelB.setVisibility(View.GONE);

        }
    }

    /**
     * Handles two request codes. Both read the picked image through the content resolver and
     * return early if that read fails.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {

        Bitmap bm = null;
        // Request 1001 wraps the picked bitmap in a drawable and adds it as a new sticker on top
        // of the design.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            final Uri imageUri = intent.getData();

            try {
                bm = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

            BitmapDrawable bitmap_draw = new BitmapDrawable(getResources(), bm);
            Sticker sticker = new Sticker(bitmap_draw);
            stickerView.addSticker(sticker);
        }

        // Request 100 puts the picked image into the preview's image content, leaving its
        // background drawable as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            final Uri imageUri = intent.getData();
            Bitmap imageBitmap = null;
            try {
                imageBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

                    int originalWidth = 0;
                    int originalHeight = 0;
                    originalWidth = imageBitmap.getWidth();
                    originalHeight = imageBitmap.getHeight();
                    // The target is a fixed 1024 by 1024, and each axis is scaled on its own, so
                    // the aspect ratio is not kept: a 2048x1024 image gets scaleWidth 0.5 and
                    // scaleHeight 1.0, and both sides end at 1024.
                    int newWidth = 1024;
                    int newHeight = 1024;

                    // Creating float values for the new height and width.
                    float scaleWidth = ((float) newWidth) / originalWidth;
                    float scaleHeight = ((float) newHeight) / originalHeight;

                    // Create matrix for resize
                    Matrix matrix = new Matrix();

                    // Scaling the matrix with the new image
                    matrix.postScale(scaleWidth, scaleHeight);

                    // Recreating the image with the new size.
                    Bitmap reSizedBitmap = Bitmap.createBitmap(imageBitmap, 0, 0,originalWidth, originalHeight, matrix, false);

                    // Uses setImageBitmap rather than setBackground, so the shirt background that
                    // the clear and reset actions manage stays underneath.
                    previewImage.setImageBitmap(reSizedBitmap);
                }


        // Runs after both request codes have been handled, so the superclass sees every result
        // except a picked image that could not be read.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Back only asks about leaving when editMode is off; in edit mode it just closes the options
     * panel and clears editMode.
     */
    @Override
    public final void onBackPressed() {
        if (!editMode) {
            final Dialog dialog = new Dialog(this);
            //set content view

            dialog.setContentView(R.layout.dialog_back);
            // The stay button gets a dismiss listener tagged 0, and the go button gets a
            // DialogClickListener tagged 2 that also holds this activity.
            dialog.setCancelable(true);

            //initialize variables
            Button dialogBtnStay = dialog.findViewById(R.id.dialogBtnStay);
            Button dialogBtnGo = dialog.findViewById(R.id.dialogBtnGo);

            dialogBtnStay.setOnClickListener(new DialogDismissListener(dialog, 0));

            dialogBtnGo.setOnClickListener(new DialogClickListener(this, dialog, 2));

            dialog.show();
        } else if (editMode) {
            optionsPanel.setVisibility(View.GONE);
            editMode = false;

        }
    }

    /**
     * The previewImage check is a separate if; all the other controls share one else-if chain, so
     * a click matches at most one of them.
     */
    @Override
    public void onClick(View v) {
        // Tapping the preview flips stickerView.locked and redraws at once so the new lock state
        // shows.
        if (v.equals(previewImage)) {
            if (!stickerView.locked) {
                stickerView.locked = true;
                stickerView.invalidate();

            } else {
                stickerView.locked = false;
                stickerView.invalidate();

            }
        }

        // The color tab enters edit mode, which the back handler later reads, and shows panel A
        // together with the options panel.
        if (v.equals(colorTab)) {
            editMode = true;
            setPanelVisible(tabPanelA, tabPanelB, tabPanelC, 1);
            optionsPanel.setVisibility(View.VISIBLE);
            // Cleared first because the strip is rebuilt on every click; without this, each click
            // would append another full set of swatches.
            colorContainer.removeAllViews();
            int[] colors = getResources().getIntArray(R.array.colors);
            for (int i = 0; i < colors.length; i++) {
                final LinearLayout container = new LinearLayout(this);
                // A 100px frame centers an 80px swatch, and setColorFilter tints the shared swatch
                // drawable with one array color.
                container.setLayoutParams(new RelativeLayout.LayoutParams(100, 100));
                container.setGravity(Gravity.CENTER);
                container.setBackgroundResource(R.drawable.frame);
                final ImageView imageView = new ImageView(this);
                imageView.setLayoutParams(new RelativeLayout.LayoutParams(80, 80));
                imageView.setImageResource(R.drawable.swatch);
                imageView.setColorFilter(colors[i]);
                // The listener gets the swatch index, mode 0 and the whole color array, so it can
                // look up the chosen color itself.
                imageView.setOnClickListener(new ColorFilterClickListener(i, 0, colors));
                container.addView(imageView);
                colorContainer.addView(container);
            }
            colorScroll.setVisibility(View.VISIBLE);

            int[] Home_Images = AdHelper.homeImages;
            int[] Animals_Images = AdHelper.animalImages;
            int[] Cartoon_Images = AdHelper.cartoonImages;
            int[] Dresses_Images = AdHelper.dressImages;
            int[] Fitness_Images = AdHelper.fitnessImages;
            int[] Flag_Images = AdHelper.flagImages;
            int[] Flowers_Images = AdHelper.flowerImages;
            int[] Fruits_Images = AdHelper.fruitImages;
            int[] Music_Images = AdHelper.musicImages;
            int[] Season_Images = AdHelper.seasonImages;
            int[] Sports_Images = AdHelper.sportImages;
            String[] Names_Categories = AdHelper.categoryNames;

            categoryContainer.removeAllViews();

            // Indices 0 to 10 each add one row, pairing an image array with the category name at
            // the same index, so categoryNames must hold at least 11 entries; indices 11 to 13 add
            // nothing.
            for (int iNames = 0; iNames < 14; iNames++) {
                if (iNames == 0) {
                    categoryContainer.addView(CategoryViews.createCategoryView(Home_Images, this, Names_Categories[iNames]));
                }
                if (iNames == 1) {
                    categoryContainer.addView(CategoryViews.createCategoryView(Animals_Images, this, Names_Categories[iNames]));
                }
                if (iNames == 2) {
                    categoryContainer.addView(CategoryViews.createCategoryView(Cartoon_Images, this, Names_Categories[iNames]));
                }

                if (iNames == 3) {
                    categoryContainer.addView(CategoryViews.createCategoryView(Dresses_Images, this, Names_Categories[iNames]));
                }

                if (iNames == 4) {
                    categoryContainer.addView(CategoryViews.createCategoryView(Fitness_Images, this, Names_Categories[iNames]));
                }

                if (iNames == 5) {
                    categoryContainer.addView(CategoryViews.createCategoryView(Flag_Images, this, Names_Categories[iNames]));
                }

                if (iNames == 6) {
                    categoryContainer.addView(CategoryViews.createCategoryView(Flowers_Images, this, Names_Categories[iNames]));
                }
                if (iNames == 7) {
                    categoryContainer.addView(CategoryViews.createCategoryView(Fruits_Images, this, Names_Categories[iNames]));
                }
                if (iNames == 8) {
                    categoryContainer.addView(CategoryViews.createCategoryView(Music_Images, this, Names_Categories[iNames]));
                }

                if (iNames == 9) {
                    categoryContainer.addView(CategoryViews.createCategoryView(Season_Images, this, Names_Categories[iNames]));
                }
                if (iNames == 10) {
                    categoryContainer.addView(CategoryViews.createCategoryView(Sports_Images, this, Names_Categories[iNames]));
                }

            }

        } else if (v.equals(imageTab)) {
            // The image tab closes the options panel without touching editMode and shows panel B.
            optionsPanel.setVisibility(View.GONE);
            setPanelVisible(tabPanelA, tabPanelB, tabPanelC, 2);
            imageScroll.setVisibility(View.VISIBLE);
            final int[] ids = AdHelper.backgroundImages;
            imageContainer.removeAllViews();
            // The count is fixed at 90, so backgroundImages must hold at least 90 ids or the loop
            // throws ArrayIndexOutOfBoundsException.
            for (int i = 0; i < 90; i++) {
                final ImageView imageView = new ImageView(this);

                final LinearLayout container = new LinearLayout(this);
                container.setLayoutParams(new RelativeLayout.LayoutParams(150, 150));
                container.setGravity(Gravity.CENTER);
                imageView.setLayoutParams(new RelativeLayout.LayoutParams(130, 130));
                container.setBackgroundResource(R.drawable.frame);

                // Glide loads each resource id into its thumbnail rather than decoding 90 images
                // at once on this thread.
                Glide.with(this).load(ids[i]).into(imageView);

                // Same listener class as the color swatches, but mode 1 together with the image id
                // array.
                imageView.setOnClickListener(new ColorFilterClickListener(i, 1, ids));

                container.addView(imageView);
                imageContainer.addView(container);
            }

        } else if (v.equals(panelTab)) {
            optionsPanel.setVisibility(View.GONE);
            setPanelVisible(tabPanelA, tabPanelB, tabPanelC, 3);

        } else if (v.equals(textTab)) {
            // Not cancelable, so the text dialog closes only through its cancel or commit button.
            final Dialog dialog = new Dialog(this);
            //set content view

            dialog.setContentView(R.layout.dialog_text);
            dialog.setCancelable(false);

            //initialize variables
            EditText text = dialog.findViewById(R.id.dialogEditText);
            Button dialogBtnCancel = dialog.findViewById(R.id.dialogBtnCancel);
            dialogBtnCancel.setOnClickListener(new DialogDismissListener(dialog, 1));
            Button dialogBtnCommit = dialog.findViewById(R.id.dialogBtnCommit);
            // The commit listener gets the EditText, this activity and the dialog, so it can read
            // the typed text when pressed.
            dialogBtnCommit.setOnClickListener(new TextConfirmListener(text, this, dialog));
            dialog.show();
        } else if (v.equals(itemsTab)) {

            // A new adapter is made on each click, but it shares itemList, so the fonts are not
            // loaded again.
            final FontAdapter DirAdapter = new FontAdapter();
            DirAdapter.items = itemList;
            DirAdapter.context = this;
            itemRecycler.setAdapter(DirAdapter);

            itemRecycler.setVisibility(View.VISIBLE);
            itemsPanel.setVisibility(View.GONE);
            colorPanel.setVisibility(View.GONE);

        } else if (v.equals(itemsTabBack)) {
            // The inverse of itemsTab: shows the items panel and hides the font grid and the color
            // panel.
            itemsPanel.setVisibility(View.VISIBLE);
            itemRecycler.setVisibility(View.GONE);
            colorPanel.setVisibility(View.GONE);


        } else if (v.equals(colorsTab)) {

            // The text color panel fills two strips, colors and patterns, and clears both first
            // for the same reason as the first color strip.
            colorPanel.setVisibility(View.VISIBLE);
            itemsPanel.setVisibility(View.GONE);
            itemRecycler.setVisibility(View.GONE);

            colorContainerTwo.removeAllViews();
            int[] colors = getResources().getIntArray(R.array.colors);
            for (int i = 0; i < colors.length; i++) {
                final LinearLayout container = new LinearLayout(this);
                container.setLayoutParams(new RelativeLayout.LayoutParams(80, 80));
                container.setGravity(Gravity.CENTER);
                container.setBackgroundResource(R.drawable.frame);
                final ImageView imageView = new ImageView(this);
                imageView.setLayoutParams(new RelativeLayout.LayoutParams(60, 60));
                imageView.setImageResource(R.drawable.swatch);
                imageView.setColorFilter(colors[i]);
                // Uses the ImageClickListener constructor that takes the colors, the index and the
                // activity; patterns below use the other one with mode 2.
                imageView.setOnClickListener(new ImageClickListener(colors, i, this));
                container.addView(imageView);
                colorContainerTwo.addView(container);
            }

            final int[] ids = AdHelper.textPatterns;

            imageContainerTwo.removeAllViews();
            // Fixed at 99, so textPatterns must hold at least 99 ids.
            for (int i = 0; i < 99; i++) {
                final ImageView imageView = new ImageView(this);

                final LinearLayout container = new LinearLayout(this);
                container.setLayoutParams(new RelativeLayout.LayoutParams(80, 80));
                container.setGravity(Gravity.CENTER);
                imageView.setLayoutParams(new RelativeLayout.LayoutParams(60, 60));
                container.setBackgroundResource(R.drawable.frame);

                Glide.with(this).load(ids[i]).into(imageView);

                imageView.setOnClickListener(new ImageClickListener(this, ids, i, 2));

                container.addView(imageView);
                imageContainerTwo.addView(container);
            }

            colorScrollTwo.setVisibility(View.VISIBLE);
            imageScrollTwo.setVisibility(View.VISIBLE);
        } else if (v.equals(dialogTab)) {

            optionsPanel.setVisibility(View.GONE);

            final Dialog dialog = new Dialog(this);
            //set content view
            dialog.setContentView(R.layout.dialog_image);
            dialog.setCancelable(true);

            //initialize variables
            Button dialogBtnOpen = dialog.findViewById(R.id.btn_left);
            // Both buttons get a DialogClickListener on the same dialog, told apart only by codes
            // 0 and 1.
            dialogBtnOpen.setOnClickListener(new DialogClickListener(this, dialog, 0));
            Button dialogBtnClear = dialog.findViewById(R.id.btn_right);
            dialogBtnClear.setOnClickListener(new DialogClickListener(this, dialog, 1));
            dialog.show();

        } else if (v.equals(clearTab)) {
            // An interstitial is shown only when MainActivity already holds one, and a load is
            // requested afterwards for the next time.
            final InterstitialAd interstitialAd = MainActivity.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show(this);
            }
            AdHelper.loadAd(Design_Logo.this);

            previewImage.setBackground(null);
            previewImage.invalidate();

            // Removes all stickers, then releases the active sticker and sets it to null, so no
            // removed sticker stays selected.
            stickerView.stickers.clear();

            BaseSticker baseSticker = stickerView.activeSticker;
            if (baseSticker != null) {
                baseSticker.release();
                stickerView.activeSticker = null;
            }

            stickerView.invalidate();
            stickerView.invalidate();

            // The background is set to null before the shirt drawable goes back, which drops any
            // picked background image.
            previewImage.setBackgroundResource(R.drawable.shirt);

        } else if (v.equals(resetBackground)) {
            previewImage.setBackground(null);
            previewImage.invalidate();
            previewImage.setBackgroundResource(R.drawable.shirt);
        } else if (v.equals(saveTab)) {

            // Both branches start a SaveBitmapTask on stickerView and open Show_Saved_Items; the
            // unlocked branch also sets locked and redraws before the task starts.
            if (!stickerView.locked) {
                stickerView.locked = true;
                stickerView.invalidate();
                previewImage.invalidate();
                new SaveBitmapTask(stickerView, this).execute();
                Intent intent = new Intent(this, Show_Saved_Items.class);
                startActivity(intent);

            } else {
                previewImage.invalidate();
                new SaveBitmapTask(stickerView, this).execute();
                Intent intent = new Intent(this, Show_Saved_Items.class);
                startActivity(intent);
            }
            // Runs after either branch, so locked is always false once the save click returns.
            stickerView.locked = false;
            stickerView.invalidate();


        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // setContentView must come before every findViewById below, or the lookups return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.design_logo);
        // With SOFT_INPUT_ADJUST_NOTHING the keyboard covers the layout instead of resizing or
        // panning it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        stickerView = findViewById(R.id.StickerView);
        previewImage = findViewById(R.id.imageView_bg);
        previewImage.setOnClickListener(this);
        optionsPanel = findViewById(R.id.options_panel);
        tabPanelA = findViewById(R.id.tab_panel_a);
        tabPanelB = findViewById(R.id.tab_panel_b);
        tabPanelC = findViewById(R.id.tab_panel_c);
        itemsPanel = findViewById(R.id.rl_items);
        colorPanel = findViewById(R.id.rl_colors);

        RelativeLayout exitPanel = findViewById(R.id.exit_panel);
        colorContainer = findViewById(R.id.colorContainer);
        imageContainer = findViewById(R.id.imageContainer);
        colorContainerTwo = findViewById(R.id.colorContainerTwo);
        imageContainerTwo = findViewById(R.id.images_row_two);
        colorScroll = findViewById(R.id.colorScroll);
        imageScroll = findViewById(R.id.imageScroll);
        colorScrollTwo = findViewById(R.id.colors_scroll_two);
        imageScrollTwo = findViewById(R.id.images_scroll_two);

        colorTab = findViewById(R.id.colorTab);
        colorTab.setOnClickListener(this);
        imageTab = findViewById(R.id.imageTab);
        imageTab.setOnClickListener(this);
        panelTab = findViewById(R.id.panelTab);
        panelTab.setOnClickListener(this);
        dialogTab = findViewById(R.id.dialogTab);
        dialogTab.setOnClickListener(this);
        clearTab = findViewById(R.id.clearTab);
        clearTab.setOnClickListener(this);
        saveTab = findViewById(R.id.saveTab);
        saveTab.setOnClickListener(this);

        textTab = findViewById(R.id.textTab);
        textTab.setOnClickListener(this);
        itemsTab = findViewById(R.id.itemsTab);
        itemsTab.setOnClickListener(this);
        itemsTabBack = findViewById(R.id.itemsTabBack);
        itemsTabBack.setOnClickListener(this);
        colorsTab = findViewById(R.id.colorsTab);
        colorsTab.setOnClickListener(this);

        resetBackground = findViewById(R.id.rl_reset_background);
        resetBackground.setOnClickListener(this);

        opacitySeekBar = findViewById(R.id.opacitySeekBar);
        opacitySeekBar.setOnSeekBarChangeListener(this);
        // The three alpha bars run from 0 to 255, the range that setAlpha on drawables and paints
        // accepts, so progress is passed through as it is.
        opacitySeekBar.setMax(255);
        backgroundAlphaSeekBar = findViewById(R.id.backgroundAlphaSeekBar);
        backgroundAlphaSeekBar.setOnSeekBarChangeListener(this);
        backgroundAlphaSeekBar.setMax(255);
        stickerAlphaSeekBar = findViewById(R.id.stickerAlphaSeekBar);
        stickerAlphaSeekBar.setOnSeekBarChangeListener(this);
        stickerAlphaSeekBar.setMax(255);

        shadowSeekBar = findViewById(R.id.shadowSeekBar);
        shadowSeekBar.setOnSeekBarChangeListener(this);
        // The shadow bars run from 0 to 15, and onProgressChanged uses that value directly as the
        // shadow radius and offset in pixels.
        shadowSeekBar.setMax(15);
        shadowOffsetSeekBar = findViewById(R.id.shadowOffsetSeekBar);
        shadowOffsetSeekBar.setOnSeekBarChangeListener(this);
        shadowOffsetSeekBar.setMax(15);
        itemRecycler = findViewById(R.id.items_recycler);
        // Shows the font items in a grid of four columns.
        final GridLayoutManager manager = new GridLayoutManager(this, 4);
        itemRecycler.setLayoutManager(manager);
        categoryContainer = findViewById(R.id.ll_category_scroll_view);


        // Loads 100 typefaces from assets under fonts2d/ using fontNames, which needs at least 100
        // entries; createFromAsset throws if a named asset is missing, which stops onCreate.
        for (int i = 0; i < 100; i++) {
            final FontItem item = new FontItem();

// load font from assets
            final Typeface typeface = Typeface.createFromAsset(Design_Logo.this.getAssets(), "fonts2d/" + AdHelper.fontNames[i]);
            item.typeface = typeface;

            itemList.add(item);
        }


        // Builds a banner request from a RequestConfig and passes it to the banner view.
        adView = findViewById(R.id.adView);
        final RequestConfig config = new RequestConfig(5);
        final BannerRequest request = new BannerRequest(config);
        this.adView.a(request);

        // The same interstitial step as the clear action also runs when the screen opens.
        final InterstitialAd interstitialAd = MainActivity.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        AdHelper.loadAd(Design_Logo.this);

    }

    /**
     * Each bar sets one property. Exceptions are caught and logged, so moving a bar with no
     * current sticker, or a non-text sticker under the text bars, changes nothing instead of
     * crashing.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar == opacitySeekBar) {
            try {
                stickerView.getCurrentSticker().setAlpha(progress);
                stickerView.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (seekBar == backgroundAlphaSeekBar) {
            try {
                // Changes the alpha of the shared background drawable, which is the shirt unless a
                // background was picked.
                previewImage.getBackground().setAlpha(progress);
                previewImage.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (seekBar == stickerAlphaSeekBar) {
            try {
                ((TextSticker) stickerView.getCurrentSticker()).paint.setAlpha(progress);
                stickerView.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (seekBar == shadowSeekBar) {

            try {
                ((TextSticker) stickerView.getCurrentSticker()).paint.setShadowLayer(progress, progress, progress, Color.BLACK);
                stickerView.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (seekBar == shadowOffsetSeekBar) {

            try {
                ((TextSticker) stickerView.getCurrentSticker()).paint.setShadowLayer(progress, -progress, -progress, Color.BLACK);
                stickerView.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Empty because the interface requires it; all work happens in onProgressChanged.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }


}
