package com.cz.FamilyPlus.Model.response;

/**
 * An entry of the userList reply's allow_playlist_details list. Nothing reads its members yet.
 */
public class AllowPlaylistDetail {
}
