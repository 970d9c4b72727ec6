package com.velvenor.app.data.model.series;

import f.m.a.k_2;

import java.util.Objects;

import k.p.b.e_2;
import k.p.b.g_2;

/**
 * isLocked takes no part in equals or hashCode, so two categories that differ only in lock state
 * are equal and hash alike. It also has no k_2 annotation.
 */
public final class SeriesCategoriesModel {
    private int isLocked;

    @k_2(name = "category_id")
    private String categoryId;

    @k_2(name = "category_name")
    private String categoryName;

    @k_2(name = "parent_id")
    private int parentId;

    public SeriesCategoriesModel(String categoryId, String categoryName, int parentId, int isLocked) {
        g_2.e(categoryId, "categoryId");
        g_2.e(categoryName, "categoryName");
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.parentId = parentId;
        this.isLocked = isLocked;
    }

    // Default-argument constructor: bit 8 in mask makes isLocked fall back to 0
    public /* synthetic */ SeriesCategoriesModel(String categoryId, String categoryName, int parentId, int isLocked, int mask, e_2 marker) {
        // For example, mask 8 or 15 gives isLocked 0 whatever was passed, while mask 0 or 7 keeps
        // the passed value.
        this(categoryId, categoryName, parentId, (mask & 8) != 0 ? 0 : isLocked);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && g_2.a(SeriesCategoriesModel.class, obj.getClass())) {
            SeriesCategoriesModel seriesCategoriesModel = (SeriesCategoriesModel) obj;
            if (!g_2.a(this.categoryId, seriesCategoriesModel.categoryId) || !g_2.a(this.categoryName, seriesCategoriesModel.categoryName) || this.parentId != seriesCategoriesModel.parentId) {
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
        return Objects.hash(this.categoryId, this.categoryName, Integer.valueOf(this.parentId));
    }

    /**
     * This returns an int, not a boolean, and the matching setter is setLocked rather than
     * setIsLocked.
     */
    public final int isLocked() {
        return this.isLocked;
    }

    public final void setCategoryId(String categoryId) {
        g_2.e(categoryId, "<set-?>");
        this.categoryId = categoryId;
    }

    public final void setCategoryName(String categoryName) {
        g_2.e(categoryName, "<set-?>");
        this.categoryName = categoryName;
    }

    public final void setLocked(int isLocked) {
        this.isLocked = isLocked;
    }

    public final void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
