/*
 * Declares an empty class that holds no fields and defines no behaviour.
 */
package com.talterix.lastmilemanagment.model.UserAttendance;

public class UserAttendanceRes {
}
