// Stand-in for AndroidX Navigation's NavController (minified names). It reads a graph resource
// (res/xml: a <navigation> with startDestination, holding <fragment> and <dialog> destinations with
// android:id and android:name) and keeps a back stack of fragments: a fragment destination takes
// the container from the one below (stopped, and started again when popped), a dialog destination
// shows on top of it.
package androidx.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import c.t.i;
import c.t.j;
import c.t.k;

import java.util.ArrayList;
import java.util.List;

public class NavController
{
  public static final String ANDROID="http://schemas.android.com/apk/res/android";

  public Context a_4;
  public Activity b;
  public k d_4;
  public final FragmentActivity activity;
  public final ViewGroup container;
  public final List<Fragment> fragments=new ArrayList<>();
  public final List<i> destinations=new ArrayList<>();

  public NavController(FragmentActivity activity, ViewGroup container, int graphId)
  {
    this.activity=activity;
    this.container=container;
    a_4=activity;
    b=activity;
    activity.navController=this;
    d_4=new k();
    try(XmlResourceParser parser=activity.getResources().getXml(graphId))
    {
      while(parser.next() != XmlResourceParser.END_DOCUMENT)
      {
        if(parser.getEventType() != XmlResourceParser.START_TAG) continue;
        // Each start tag other than <navigation> is read as a destination, and a nested
        // <navigation> resets the graph's id and start destination. AndroidX builds nested graphs
        // and reads actions and arguments instead.
        if(parser.getName().equals("navigation"))
        {
          d_4.d_4=parser.getAttributeResourceValue(ANDROID,"id",0);
          d_4.k=parser.getAttributeResourceValue(null,"startDestination",0);
        }
        else
        {
          i destination=new i();
          destination.d_4=parser.getAttributeResourceValue(ANDROID,"id",0);
          destination.name=parser.getAttributeValue(ANDROID,"name");
          destination.c_4=d_4;
          d_4.nodes.add(destination);
        }
      }
    }
    catch(Exception e)
    {
      throw new IllegalStateException("cannot read the navigation graph",e);
    }
    navigate(d_4.k,new Bundle());
  }

  /** navigate(directions) */
  public void a(j directions)
  {
    navigate(directions.b(),directions.a());
  }

  public void navigate(int id, Bundle arguments)
  {
    i destination=null;
    for(i node : d_4.nodes) if(node.d_4 == id) destination=node;
    if(destination == null) throw new IllegalArgumentException("navigation destination " + i.a(a_4,id) + " is unknown to this NavController");
    Fragment fragment;
    try
    {
      fragment=(Fragment) Class.forName(destination.name).getDeclaredConstructor().newInstance();
    }
    catch(ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
    boolean dialog=fragment instanceof c.m.d.c_2;
    if(!dialog)
    {
      // Fragments below keep their views and are re-added on pop, whereas AndroidX destroys and
      // recreates the view of a replaced fragment.
      for(Fragment below : fragments) below.performStop();
      container.removeAllViews();
    }
    fragments.add(fragment);
    destinations.add(destination);
    View view=fragment.performCreate(activity,arguments,dialog ? null : container);
    if(!dialog && view != null) container.addView(view);
    // The new fragment starts at once, inside navigate, whereas AndroidX's fragment transactions
    // are committed asynchronously.
    fragment.performStart();
  }

  /** getCurrentDestination */
  public i b()
  {
    return destinations.get(destinations.size() - 1);
  }

  /** The back stack's size. */
  public int c()
  {
    return fragments.size();
  }

  /** navigateUp: pops the top destination; a dialog is dismissed. */
  public boolean d()
  {
    if(fragments.size() <= 1) return false;
    Fragment top=fragments.remove(fragments.size() - 1);
    destinations.remove(destinations.size() - 1);
    boolean dialog=top instanceof c.m.d.c_2;
    if(dialog)
    {
      ((c.m.d.c_2) top).a(false,false);
    }
    else
    {
      container.removeView(top.view);
    }
    top.performDestroy();
    if(!dialog)
    {
      Fragment below=fragments.get(fragments.size() - 1);
      if(below.view != null) container.addView(below.view);
      below.performStart();
    }
    return true;
  }

  /** Pops the given fragment when it is on top (a dialog dismissed by the user). */
  public void remove(Fragment fragment)
  {
    if(fragments.get(fragments.size() - 1) == fragment) d();
  }
}
