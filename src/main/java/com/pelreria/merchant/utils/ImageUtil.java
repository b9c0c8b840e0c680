package com.pelreria.merchant.utils;

import android.content.Intent;
import android.provider.MediaStore;

/**
 * Intents for picking an image from the gallery or taking one with the camera.
 */
public class ImageUtil {

    public static Intent choosePicture() {
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*");
    }

    public static Intent takeBigPicture() {
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    }
}
