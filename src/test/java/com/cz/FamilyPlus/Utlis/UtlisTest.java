/*
 * Plain JUnit tests of two static helpers, run without Robolectric. UrlUtils.extractBaseUrl must
 * cut a URL before its query or anchor. Constant.clearConstantData must replace the shared lists
 * and reset some flags while keeping others.
 */
package com.cz.FamilyPlus.Utlis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cz.FamilyPlus.Model.MDMovies;
import com.cz.FamilyPlus.Model.MDPlaylistInfo;

import org.junit.Test;

import java.util.ArrayList;

public class UtlisTest {

    @Test
    public void extractBaseUrlCutsAtQueryElseAnchor() {
        assertEquals("http://a/b", UrlUtils.extractBaseUrl("http://a/b?x=1#top"));
        assertEquals("http://a/b", UrlUtils.extractBaseUrl("http://a/b#top"));
        // A '?' at index 0 does not cut, so the '#' is used instead and "?x#y" gives "?x".
        assertEquals("?x", UrlUtils.extractBaseUrl("?x#y"));
        assertEquals("http://a/b", UrlUtils.extractBaseUrl("http://a/b"));
        // Null input gives null rather than throwing.
        assertNull(UrlUtils.extractBaseUrl(null));
    }

    @Test
    public void clearConstantDataSwapsListsAndResetsTwoFlags() {
        ArrayList<MDMovies> old = Constant.moviesArrayList;
        old.add(new MDMovies());
        MDPlaylistInfo playlist = Constant.mdPlaylistInfo;
        Constant.isDateShowing = Constant.isExpired = Constant.isAccountExpired = true;

        Constant.clearConstantData();

        // The lists are swapped for new instances, not cleared, so the old list still holds its
        // one element.
        assertNotSame(old, Constant.moviesArrayList);
        assertEquals(1, old.size());
        assertTrue(Constant.moviesArrayList.isEmpty() && Constant.filmCategoryArrayList.isEmpty()
                && Constant.seriesCategoryArrayList.isEmpty() && Constant.seriesArrayList.isEmpty()
                && Constant.liveCategoryArrayList.isEmpty() && Constant.liveArrayList.isEmpty());
        assertFalse(Constant.isDateShowing || Constant.isExpired);
        // isAccountExpired survives the reset while isDateShowing and isExpired go back to false.
        assertTrue(Constant.isAccountExpired);
        assertSame(playlist, Constant.mdPlaylistInfo);
        // Constant's fields are static and shared by later tests in the same JVM, so the flag set
        // above is reset by hand.
        Constant.isAccountExpired = false;
    }
}
