/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.velvenor.app.data.model.series.seriesInfo;

public final class test1 {

}
