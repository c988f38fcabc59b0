// Stand-in for the crash SDK's device-id kinds: each with its field number.
package ext.sdk.core.base.services.common.ids;

public enum ReportKey
{
  DEVICE_ID(1),
  INSTALLATION_ID(2);

  public final int id;

  ReportKey(int id)
  {
    this.id=id;
  }
}
