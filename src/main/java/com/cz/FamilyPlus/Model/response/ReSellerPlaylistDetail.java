package com.cz.FamilyPlus.Model.response;

/**
 * An entry of the userList reply's resaller_added_playlist list. Nothing reads its members yet.
 */
public class ReSellerPlaylistDetail {
}
