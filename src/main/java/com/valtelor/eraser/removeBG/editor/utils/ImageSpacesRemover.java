package com.valtelor.eraser.removeBG.editor.utils;

import android.graphics.Bitmap;

public class ImageSpacesRemover {

    // Crops away the fully transparent border around the bitmap's content.
    public static Bitmap TrimBitmap(Bitmap btm) {
        int height = btm.getHeight();
        int width = btm.getWidth();

        // A pixel counts as content when its packed ARGB value is non-zero. xMin and yMin stay -1,
        // and xMax and yMax stay 0, until a column or row containing such a pixel is found.
        int xMin = -1;
        for (int x = 0; x < width && xMin == -1; x++) {
            for (int y = 0; y < height; y++) {
                if (btm.getPixel(x, y) != 0) {
                    xMin = x;
                    break;
                }
            }
        }

        int xMax = 0;
        for (int x = width - 1; x >= 0 && xMax == 0; x--) {
            for (int y = 0; y < height; y++) {
                if (btm.getPixel(x, y) != 0) {
                    xMax = x;
                    break;
                }
            }
        }

        int yMin = -1;
        for (int y = 0; y < height && yMin == -1; y++) {
            for (int x = 0; x < width; x++) {
                if (btm.getPixel(x, y) != 0) {
                    yMin = y;
                    break;
                }
            }
        }

        int yMax = 0;
        for (int y = height - 1; y >= 0 && yMax == 0; y--) {
            for (int x = 0; x < width; x++) {
                if (btm.getPixel(x, y) != 0) {
                    yMax = y;
                    break;
                }
            }
        }

        // If no pixel is non-zero, xMin and yMin stay -1. The crop origin is then negative, and
        // createBitmap throws IllegalArgumentException.
        return Bitmap.createBitmap(btm, xMin, yMin, xMax - xMin + 1, yMax - yMin + 1);
    }
}
