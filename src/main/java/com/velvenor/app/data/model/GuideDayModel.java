/*
 * Holds one day of programme-guide listings keyed by a start time. Identity rests on the start
 * time alone: two models with equal startTime are equal and hash alike whatever listings they
 * hold, so a set or map of days keeps one entry per start time.
 */
package com.velvenor.app.data.model;

import com.velvenor.app.data.model.guide.EpgListing;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GuideDayModel {
    public Long startTime;
    private ArrayList<EpgListing> epgListings;

    /**
     * Leaves epgListings null until setEpgListings is called.
     */
    public GuideDayModel(Long startTime) {
        this.startTime = startTime;
    }

    public GuideDayModel(Long startTime,
            ArrayList<EpgListing> epgListings) {
        this.startTime = startTime;
        this.epgListings = epgListings;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GuideDayModel that = (GuideDayModel) o;
        // Calls equals on this object's boxed startTime, so a null startTime here throws
        // NullPointerException; listings are not compared.
        return startTime.equals(that.startTime);
    }

    public List<EpgListing> getEpgListings() {
        return epgListings;
    }

    public Long getStartTime() {
        return startTime;
    }

    @Override
    public int hashCode() {
        return Objects.hash(startTime);
    }

    public void setEpgListings(
            ArrayList<EpgListing> epgListings) {
        this.epgListings = epgListings;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }
}
