// Stands in for SVGAPlayer-Android's SVGADynamicEntity: images and texts to put on named layers of an animation.
package com.opensource.svgaplayer;

import android.text.StaticLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps only the image URL and text for each layer key. The TextPaint and the StaticLayout styling
 * are dropped, and no image is fetched, unlike SVGAPlayer.
 */
public class SVGADynamicEntity {
    private final Map<String, String> dynamicImages = new HashMap<>();
    private final Map<String, CharSequence> dynamicTexts = new HashMap<>();

    public void setDynamicImage(String url, String forKey) {
        dynamicImages.put(forKey, url);
    }

    public void setDynamicText(String text, android.text.TextPaint paint, String forKey) {
        dynamicTexts.put(forKey, text);
    }

    public void setDynamicText(StaticLayout layoutText, String forKey) {
        dynamicTexts.put(forKey, layoutText.getText());
    }

    public Map<String, String> getDynamicImages() {
        return dynamicImages;
    }

    public Map<String, CharSequence> getDynamicTexts() {
        return dynamicTexts;
    }
}
