/*
 * Toolbar icon choices, each value matching its position from 0 to 9.
 */
package com.zenvano.mobilsube.Enums

enum class ToolbarIconEnum(val value: Int) {
    Back(0),
    Profile(1),
    Chat(2),
    Notification(3),
    Share(4),
    Mail(5),
    Delete(6),
    Edit(7),
    Info(8),
    Download(9);
}
