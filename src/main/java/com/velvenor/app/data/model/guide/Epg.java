/*
 * Moshi fills this wrapper from an object whose epg_listings array becomes the list of EpgListing
 * entries. The list stays null when that key is absent.
 */
package com.velvenor.app.data.model.guide;

import com.squareup.moshi.Json;

import java.util.List;

public final class Epg {
      @Json(
         name = "epg_listings"
      )
      private List<EpgListing> epgListings;

      public final List<EpgListing> getEpgListings() {
            return this.epgListings;
      }

      public final void setEpgListings(List<EpgListing> epgListings) {
            this.epgListings = epgListings;
      }
}
