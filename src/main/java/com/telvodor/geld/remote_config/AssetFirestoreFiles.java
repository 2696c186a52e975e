/*
 * Describes an entity's Firestore files by a name prefix, a files value and a version, plus a
 * needsUpdate flag that has no JSON annotations and is set through the constructor or setter.
 * equals and hashCode use prefix, files and version only, so two descriptors that differ just in
 * needsUpdate compare equal and hash alike.
 */
package com.telvodor.geld.remote_config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AssetFirestoreFiles {
    @SerializedName("prefix")
    @Expose
    private String prefix;
    @SerializedName("files")
    @Expose
    private Long files;
    @SerializedName("version")
    @Expose
    private Long version;
    private boolean needsUpdate;

    public AssetFirestoreFiles() {

    }

    public AssetFirestoreFiles(String prefix, Long files, Long version, boolean needsUpdate) {
        this.prefix = prefix;
        this.files = files;
        this.version = version;
        this.needsUpdate = needsUpdate;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public Long getFiles() {
        return files;
    }

    public void setFiles(Long files) {
        this.files = files;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public boolean isNeedsUpdate() {
        return needsUpdate;
    }

    public void setNeedsUpdate(boolean needsUpdate) {
        this.needsUpdate = needsUpdate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AssetFirestoreFiles firestore = (AssetFirestoreFiles) obj;

        return getPrefix().equals(firestore.getPrefix())
                && getFiles().equals(firestore.getFiles())
                && getVersion().equals(firestore.getVersion());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getPrefix(), getFiles(), getVersion());
    }

    @Override
    public String toString() {
        return "AssetFirestoreFiles{" +
                "prefix='" + prefix + '\'' +
                ", files=" + files +
                ", version=" + version +
                ", needsUpdate=" + needsUpdate +
                '}';
    }
}
