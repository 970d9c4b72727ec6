/*
 * Holds one series category that Moshi reads from JSON and Room stores in the seriesCategories
 * table, with categoryId as primary key. The constructor and both string setters reject null for
 * categoryId and categoryName, so those two stay non-null for the object's whole life. The second
 * constructor lets callers leave out isLocked, which then becomes 0.
 */
package com.velvenor.app.data.model.series;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import com.squareup.moshi.Json;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * isLocked takes no part in equals or hashCode, so two categories that differ only in lock state
 * are equal and hash alike. It also has no @Json annotation.
 */
@Entity(tableName = "seriesCategories")
public final class SeriesCategoriesModel {
    /**
     * Stored as an int rather than a boolean, and nothing here gives meaning to any particular
     * value.
     */
    private int isLocked;

    @Json(name = "category_id")
    @PrimaryKey
    @NonNull
    private String categoryId;

    @Json(name = "category_name")
    private String categoryName;

    @Json(name = "parent_id")
    private int parentId;

    public SeriesCategoriesModel(String categoryId, String categoryName, int parentId, int isLocked) {
        // Both string checks throw before any field is assigned.
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.parentId = parentId;
        this.isLocked = isLocked;
    }

    // Default-argument constructor: bit 8 in mask makes isLocked fall back to 0
    @Ignore
    public /* synthetic */ SeriesCategoriesModel(String categoryId, String categoryName, int parentId, int isLocked, int mask, DefaultConstructorMarker marker) {
        // For example, mask 8 passes 0 whatever isLocked holds, and mask 0 passes isLocked
        // unchanged. No other bit of mask has any effect here.
        this(categoryId, categoryName, parentId, (mask & 8) != 0 ? 0 : isLocked);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && Intrinsics.areEqual(SeriesCategoriesModel.class, obj.getClass())) {
            SeriesCategoriesModel seriesCategoriesModel = (SeriesCategoriesModel) obj;
            // categoryName is part of equality, so a renamed category with the same categoryId no
            // longer equals its old copy.
            if (!Intrinsics.areEqual(this.categoryId, seriesCategoriesModel.categoryId) || !Intrinsics.areEqual(this.categoryName, seriesCategoriesModel.categoryName) || this.parentId != seriesCategoriesModel.parentId) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final int getParentId() {
        return this.parentId;
    }

    public int hashCode() {
        // Uses exactly the three fields that equals compares, leaving isLocked out of both.
        return Objects.hash(this.categoryId, this.categoryName, Integer.valueOf(this.parentId));
    }

    public final int isLocked() {
        return this.isLocked;
    }

    public final void setCategoryId(String categoryId) {
        // Keeps the primary key non-null after construction, in line with its @NonNull annotation.
        Intrinsics.checkNotNullParameter(categoryId, "<set-?>");
        this.categoryId = categoryId;
    }

    public final void setCategoryName(String categoryName) {
        // Without this check a null name could be set here even though the constructor refuses
        // one.
        Intrinsics.checkNotNullParameter(categoryName, "<set-?>");
        this.categoryName = categoryName;
    }

    public final void setLocked(int isLocked) {
        this.isLocked = isLocked;
    }

    public final void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
