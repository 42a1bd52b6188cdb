/*
 * Create-user reply bound by field name; absent int keys leave 0.
 */
package com.cz.FamilyPlus.API;

import com.cz.FamilyPlus.Model.MDLogin;

public class JsonResponse {
    public int code;
    public String message;
    public String status;
    public int is_allowed;
    public MDLogin data;
    public int remaining_days;
}
