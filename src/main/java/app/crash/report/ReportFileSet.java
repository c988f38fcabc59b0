package app.crash.report;

/**
 * The set of stored report files that a ReportStore holds.
 */
public class ReportFileSet
{
}
