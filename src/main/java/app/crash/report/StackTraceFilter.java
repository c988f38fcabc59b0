/*
 * One method that takes a stack trace and returns the frames to keep.
 */
package app.crash.report;

/**
 * Shortens a stack trace before it is written to a report.
 */
public interface StackTraceFilter
{
	StackTraceElement[] trim(StackTraceElement[] stackTrace);
}
