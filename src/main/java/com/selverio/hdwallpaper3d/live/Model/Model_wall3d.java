/*
 * Pairs a file path with a file size, both kept as strings; the fields are public, so they can
 * also be read and written without the getters.
 */
package com.selverio.hdwallpaper3d.live.Model;

public class Model_wall3d {
    public String filepath;
    public String fileSize;

    public Model_wall3d() {
    }

    public Model_wall3d(String filepath, String fileSize) {
        this.filepath = filepath;
        this.fileSize = fileSize;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getFilepath() {
        return filepath;
    }
}
