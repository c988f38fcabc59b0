// Stand-in for Material's BottomSheetDialogFragment (minified name): a plain dialog fragment.
package d.f.b.c.o;

public class c_2 extends c.m.d.c_2
{
}
