package com.ixneria.tshirtdesigner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.FileNotFoundException;
import java.io.IOException;

import app.design.AdHelper;
import app.design.TextSticker;
import com.ixneria.tshirtdesigner.Utilities.Show_Saved_Items;
import stickers.Sticker;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    private Design_Logo editor;

    @Before
    public void openEditor() {
        editor = Robolectric.buildActivity(Design_Logo.class).setup().get();
    }

    /** The view inside the frame at index i of a row of swatches or thumbnails. */
    private static View item(ViewGroup row, int i) {
        return ((ViewGroup) row.getChildAt(i)).getChildAt(0);
    }

    private void addClipart() {
        editor.colorTab.performClick();
        ViewGroup home = (ViewGroup) editor.categoryContainer.getChildAt(0);
        ViewGroup images = (ViewGroup) ((ViewGroup) home.getChildAt(1)).getChildAt(0);
        images.getChildAt(0).performClick();
    }

    private Dialog clickForDialog(View tab) {
        tab.performClick();
        return ShadowDialog.getLatestDialog();
    }

    private TextSticker addText(String text) {
        Dialog dialog = clickForDialog(editor.textTab);
        ((EditText) dialog.findViewById(R.id.dialogEditText)).setText(text);
        dialog.findViewById(R.id.dialogBtnCommit).performClick();
        assertFalse(dialog.isShowing());
        return (TextSticker) Design_Logo.stickerView.getCurrentSticker();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void tabsFillTheirSwatchesRowsAndThumbnails() {
        int colors = editor.getResources().getIntArray(R.array.colors).length;
        editor.colorTab.performClick();
        assertEquals(colors, editor.colorContainer.getChildCount());
        assertEquals(11, editor.categoryContainer.getChildCount());
        assertEquals(View.VISIBLE, editor.optionsPanel.getVisibility());

        editor.imageTab.performClick();
        assertEquals(90, editor.imageContainer.getChildCount());
        assertEquals(View.GONE, Design_Logo.tabPanelA.getVisibility());

        editor.panelTab.performClick();
        editor.colorsTab.performClick();
        assertEquals(colors, editor.colorContainerTwo.getChildCount());
        assertEquals(99, editor.imageContainerTwo.getChildCount());
    }

    @Test
    public void backgroundThumbnailFadeAndReset() {
        editor.imageTab.performClick();
        item(editor.imageContainer, 5).performClick();
        Drawable background = Design_Logo.previewImage.getBackground();
        assertEquals(AdHelper.backgroundImages[5], shadowOf(background).getCreatedFromResId());

        editor.backgroundAlphaSeekBar.setProgress(100);
        assertEquals(100, background.getAlpha());

        editor.resetBackground.performClick();
        assertEquals(R.drawable.shirt, shadowOf(Design_Logo.previewImage.getBackground()).getCreatedFromResId());
    }

    @Test
    public void clipartBecomesAStickerAndOnlyItIsTinted() {
        addClipart();
        Sticker first = (Sticker) Design_Logo.stickerView.getCurrentSticker();
        addClipart();
        Sticker second = (Sticker) Design_Logo.stickerView.getCurrentSticker();
        assertEquals(2, Design_Logo.stickerView.stickers.size());

        item(editor.colorContainer, 2).performClick();
        assertNotNull(second.drawable.getColorFilter());
        assertNull(first.drawable.getColorFilter());
        assertSame(second, Design_Logo.stickerView.stickers.get(1));
    }

    @Test
    public void textDialogAddsATextStickerAndEmptyInputOnlyToasts() {
        TextSticker sticker = addText("Hello");
        assertEquals("Hello", sticker.text);
        assertEquals(Color.BLACK, sticker.paint.getColor());

        addText("");
        assertEquals("No Input", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Design_Logo.stickerView.stickers.size());

        Dialog dialog = clickForDialog(editor.textTab);
        ((EditText) dialog.findViewById(R.id.dialogEditText)).setText("Bye");
        dialog.findViewById(R.id.dialogBtnCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, Design_Logo.stickerView.stickers.size());
    }

    @Test
    public void dragMovesTheStickerUnlessLockedAndAnEmptyTapTogglesTheLock() {
        addClipart();
        Sticker sticker = (Sticker) Design_Logo.stickerView.getCurrentSticker();
        float[] start = new float[9];
        sticker.matrix.getValues(start);
        float x = start[2] + 10, y = start[5] + 10;

        touch(Design_Logo.stickerView, MotionEvent.ACTION_DOWN, x, y);
        touch(Design_Logo.stickerView, MotionEvent.ACTION_MOVE, x + 30, y + 20);
        touch(Design_Logo.stickerView, MotionEvent.ACTION_UP, x + 30, y + 20);
        float[] moved = new float[9];
        sticker.matrix.getValues(moved);
        assertEquals(start[2] + 30, moved[2], 0.01);
        assertEquals(start[5] + 20, moved[5], 0.01);

        Design_Logo.stickerView.locked = true;
        touch(Design_Logo.stickerView, MotionEvent.ACTION_DOWN, x + 35, y + 25);
        touch(Design_Logo.stickerView, MotionEvent.ACTION_MOVE, x + 90, y + 90);
        float[] locked = new float[9];
        sticker.matrix.getValues(locked);
        assertEquals(moved[2], locked[2], 0.01);

        // A tap that hits no sticker reaches the preview, which toggles the lock.
        touch(Design_Logo.stickerView, MotionEvent.ACTION_DOWN, 2, 2);
        touch(Design_Logo.stickerView, MotionEvent.ACTION_UP, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Design_Logo.stickerView.locked);
    }

    @Test
    public void slidersSetStickerOpacityAndTextPaint() {
        addClipart();
        editor.opacitySeekBar.setProgress(100);
        assertEquals(100, ((Sticker) Design_Logo.stickerView.getCurrentSticker()).drawable.getAlpha());

        TextSticker text = addText("Hi");
        editor.stickerAlphaSeekBar.setProgress(80);
        assertEquals(80, text.paint.getAlpha());
        editor.shadowSeekBar.setProgress(5);
        assertEquals(5f, text.paint.getShadowLayerDx(), 0f);
        editor.shadowOffsetSeekBar.setProgress(4);
        assertEquals(-4f, text.paint.getShadowLayerDy(), 0f);
    }

    @Test
    public void clearRemovesEveryStickerAndReleasesTheActiveOne() {
        addClipart();
        addClipart();
        Sticker active = (Sticker) Design_Logo.stickerView.getCurrentSticker();
        editor.clearTab.performClick();
        assertTrue(Design_Logo.stickerView.stickers.isEmpty());
        assertNull(Design_Logo.stickerView.activeSticker);
        assertNull(active.drawable);
    }

    @Test
    public void fontsListSetsTheTextTypefaceAndBackReturns() {
        TextSticker text = addText("Hi");
        editor.panelTab.performClick();
        editor.itemsTab.performClick();
        assertEquals(View.VISIBLE, Design_Logo.itemRecycler.getVisibility());
        assertEquals(View.GONE, Design_Logo.itemsPanel.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        Design_Logo.itemRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertSame(((fonts.FontItem) editor.itemList.get(1)).typeface, text.paint.getTypeface());

        editor.itemsTabBack.performClick();
        assertEquals(View.VISIBLE, Design_Logo.itemsPanel.getVisibility());
        assertEquals(View.GONE, Design_Logo.itemRecycler.getVisibility());
    }

    @Test
    public void textColourAndPatternReplaceEachOther() {
        TextSticker text = addText("Hi");
        editor.colorsTab.performClick();
        item(editor.imageContainerTwo, 3).performClick();
        assertTrue(text.paint.getShader() instanceof BitmapShader);

        item(editor.colorContainerTwo, 2).performClick();
        assertNull(text.paint.getShader());
        assertEquals(editor.getResources().getIntArray(R.array.colors)[2], text.paint.getColor());
    }

    @Test
    public void galleryButtonsPickTheDesignImageOrASticker() {
        Intent picked = new Intent().setData(Uri.parse("content://media/external/images/media/3"));
        clickForDialog(editor.dialogTab).findViewById(R.id.btn_left).performClick();
        Intent designPick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, designPick.getAction());
        shadowOf(editor).receiveResult(designPick, Activity.RESULT_OK, picked);
        BitmapDrawable design = (BitmapDrawable) Design_Logo.previewImage.getDrawable();
        assertEquals(1024, design.getBitmap().getWidth());
        assertEquals(1024, design.getBitmap().getHeight());
        assertTrue(Design_Logo.stickerView.stickers.isEmpty());

        clickForDialog(editor.dialogTab).findViewById(R.id.btn_right).performClick();
        Intent stickerPick = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(stickerPick, Activity.RESULT_OK, picked);
        assertTrue(((Sticker) Design_Logo.stickerView.getCurrentSticker()).drawable instanceof BitmapDrawable);
    }

    /** A gallery whose picked image cannot be read. */
    @Implements(MediaStore.Images.Media.class)
    public static class UnreadableImages {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            throw new FileNotFoundException(uri.toString());
        }
    }

    @Test
    @Config(shadows = UnreadableImages.class)
    public void designImageThatCannotBeReadLeavesThePreview() {
        Drawable before = Design_Logo.previewImage.getDrawable();
        clickForDialog(editor.dialogTab).findViewById(R.id.btn_left).performClick();
        Intent designPick = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(designPick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/3")));
        assertSame(before, Design_Logo.previewImage.getDrawable());
    }

    @Test
    public void saveWritesAJpegToMyShirtsAndShowsIt() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        addClipart();

        editor.saveTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());
        byte[] jpeg = editor.getContentResolver().openInputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)).readAllBytes();
        assertEquals(0xFF, jpeg[0] & 0xFF);
        assertEquals(0xD8, jpeg[1] & 0xFF);
        android.content.ContentValues values = shadowOf(editor.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("image/jpeg", values.getAsString("mime_type"));
        assertEquals("Pictures/MyShirts", values.getAsString("relative_path"));
        assertFalse(Design_Logo.stickerView.locked);

        Intent show = shadowOf(editor).getNextStartedActivity();
        Show_Saved_Items saved = Robolectric.buildActivity(Show_Saved_Items.class, show).setup().get();
        ImageView shown = (ImageView) ((ViewGroup) saved.findViewById(android.R.id.content)).getChildAt(0);
        assertSame(AdHelper.savedBitmap, ((BitmapDrawable) shown.getDrawable()).getBitmap());
    }

    @Test
    public void backHidesTheOptionsInEditModeAndOtherwiseAsksToLeave() {
        editor.colorTab.performClick();
        editor.onBackPressed();
        assertEquals(View.GONE, Design_Logo.optionsPanel.getVisibility());
        assertFalse(editor.isFinishing());

        editor.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogBtnStay).performClick();
        assertFalse(editor.isFinishing());

        editor.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogBtnGo).performClick();
        assertTrue(editor.isFinishing());
    }
}
