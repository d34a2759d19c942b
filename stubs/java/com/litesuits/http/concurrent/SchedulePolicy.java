// Stand-in for lite-http (not served by any registry): the order in which waiting requests run.
package com.litesuits.http.concurrent;

public enum SchedulePolicy {
    FirstInFistRun, LastInFirstRun
}
