// Stand-in for the data transport library's reason a log event was dropped.
package com.google.android.datatransport.runtime.firebase.transport;

public enum LogEventDropped$Reason {
    REASON_UNKNOWN
}
