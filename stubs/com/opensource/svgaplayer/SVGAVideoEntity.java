// Stands in for SVGAPlayer-Android (com.opensource.svgaplayer), which no registry serves: the parsed animation.
// It keeps the file's bytes and a play length; frames are not decoded.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final byte[] data;
    private final int frames;
    private final int fps;

    public SVGAVideoEntity(byte[] data) {
        this.data = data;
        this.fps = 20;
        this.frames = 20;
    }

    public byte[] getData() {
        return data;
    }

    public int getFrames() {
        return frames;
    }

    public int getFPS() {
        return fps;
    }

    /** Play length of one loop in milliseconds. */
    public long getDuration() {
        return frames * 1000L / fps;
    }
}
