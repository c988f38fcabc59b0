package app.crash.report;

public class StackTraceLimiter implements StackTraceFilter
{
	public final int limit;

	public StackTraceLimiter(int limit)
	{
		this.limit = limit;
	}

	// Keeps the first and the last frames and drops the middle of an overlong trace.
	@Override
	public StackTraceElement[] trim(StackTraceElement[] stackTrace)
	{
		if(stackTrace.length <= limit)
			return stackTrace;

		// Trace is cut to exactly limit frames: head takes the larger half. For limit 5, the first
		// 3 and the last 2 frames are kept.
		final int tailCount = limit / 2;
		final int headCount = limit - tailCount;
		final StackTraceElement[] trimmed = new StackTraceElement[limit];

		System.arraycopy(stackTrace, 0, trimmed, 0, headCount);
		// Tail is copied from the end of the source so the outermost frames survive.
		System.arraycopy(stackTrace, stackTrace.length - tailCount, trimmed, headCount, tailCount);
		return trimmed;
	}
}
