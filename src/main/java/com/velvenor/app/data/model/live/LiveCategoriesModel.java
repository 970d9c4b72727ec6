/*
 * Holds one live category as a Room row in liveCategories keyed by categoryId, and as a Moshi
 * object read from the category_id, category_name and parent_id keys. isLocked has no JSON name
 * and sits beside the server fields. Because equals and hashCode leave isLocked out, a category
 * compares equal to itself before and after locking.
 */
package com.velvenor.app.data.model.live;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import com.squareup.moshi.Json;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "liveCategories")
public final class LiveCategoriesModel {

    @Json(name = "category_id")
    @PrimaryKey
    @NonNull
    private String categoryId;

    @Json(name = "category_name")
    private String categoryName;

    @Json(name = "parent_id")
    private int parentId;
    private int isLocked;

    /**
     * Room uses this constructor. categoryId and categoryName must be non-null, while parentId and
     * isLocked take any int.
     */
    public LiveCategoriesModel(String categoryId, String categoryName, int parentId, int isLocked) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.parentId = parentId;
        this.isLocked = isLocked;
    }

    // isLocked defaults to 0 when bit 8 of the mask is set
    @Ignore
    public LiveCategoriesModel(String categoryId, String categoryName, int parentId, int isLocked, int mask,
            DefaultConstructorMarker marker) {
        // Mask 8 or 9 gives 8 after the AND, so isLocked becomes 0. Mask 7 gives 0, so the passed
        // isLocked is kept. The marker is never read.
        this(categoryId, categoryName, parentId, (mask & 8) != 0 ? 0 : isLocked);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !Intrinsics.areEqual(LiveCategoriesModel.class, other.getClass())) return false;

        LiveCategoriesModel model = (LiveCategoriesModel) other;

        // Compares id, name and parent, the same three fields that hashCode hashes.
        return Intrinsics.areEqual(categoryId, model.categoryId) &&
                Intrinsics.areEqual(categoryName, model.categoryName) &&
                parentId == model.parentId;
    }

    public final String getCategoryId() {
        return categoryId;
    }

    public final String getCategoryName() {
        return categoryName;
    }

    public final int getParentId() {
        return parentId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(categoryId, categoryName, parentId);
    }

    public final int isLocked() {
        return isLocked;
    }

    public final void setCategoryId(String categoryId) {
        // Rejects null, so the @NonNull primary key stays non-null after construction.
        Intrinsics.checkNotNullParameter(categoryId, "<set-?>");
        this.categoryId = categoryId;
    }

    public final void setCategoryName(String categoryName) {
        Intrinsics.checkNotNullParameter(categoryName, "<set-?>");
        // A null name throws here, as it does in the constructor.
        this.categoryName = categoryName;
    }

    public final void setLocked(int locked) {
        isLocked = locked;
    }

    public final void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
