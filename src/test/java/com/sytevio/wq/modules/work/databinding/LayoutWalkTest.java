package com.sytevio.wq.modules.work.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Inflates every layout once through its binding class (the ViewBinding and ViewDataBinding classes
 * of the project's databinding packages in target/classes) in an AppCompat activity with the app
 * theme, and fails listing each binding whose layout lacks a view it needs (NullPointerException
 * "Missing required view with ID"), holds a view of another type (ClassCastException) or does not
 * inflate (InflateException). Data-binding classes inflate through the app-level
 * androidx.databinding.DataBinderMapperImpl; while that is not in the build they are listed as not
 * walked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutWalkTest {

  @Test
  public void everyLayoutInflatesAndBinds() throws Exception {
    ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
    controller.get().setTheme(cn.dorbetec.zz.R.style.AppTheme);
    AppCompatActivity activity = controller.setup().get();
    LayoutInflater inflater = LayoutInflater.from(activity);
    boolean mapper = exists("androidx.databinding.DataBinderMapperImpl");

    List<String> failures = new ArrayList<>();
    List<String> notWalked = new ArrayList<>();
    int walked = 0;
    for (Class<?> c : bindingClasses()) {
      if (ViewDataBinding.class.isAssignableFrom(c) && !mapper) {
        notWalked.add(c.getName());
        continue;
      }
      walked++;
      try {
        inflate(c, inflater, new FrameLayout(activity));
      } catch (Throwable t) {
        Throwable e = t instanceof InvocationTargetException ? t.getCause() : t;
        StringBuilder s = new StringBuilder(c.getName()).append(": ").append(e);
        for (Throwable x = e.getCause(); x != null && x != x.getCause(); x = x.getCause()) {
          s.append("\n      caused by ").append(x);
        }
        failures.add(s.toString());
      }
      // a <fragment> tag adds its fragment to the activity: clear it so that the next layout that
      // holds the same fragment id inflates as it would in its own screen
      for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
        activity.getSupportFragmentManager().beginTransaction().remove(f).commitNowAllowingStateLoss();
      }
    }
    System.out.println("LayoutWalk: " + walked + " bindings walked, " + failures.size() + " failed, "
        + notWalked.size() + " data-binding classes not walked (no DataBinderMapperImpl in the build)");
    notWalked.forEach(n -> System.out.println("  not walked: " + n));
    assertTrue(failures.size() + " of " + walked + " bindings fail:\n  " + String.join("\n  ", failures),
        failures.isEmpty());
  }

  /**
   * Rows that the code inflates into lists (an RvAdapter, a BaseQuickAdapter's constructor and its
   * multi-type addItemType, a node provider, a ListView/GridView getView, onCreateViewHolder, a pager
   * cell, a work-panel view type): each root wraps its height, so that a list shows every row and
   * not one row a screen.
   */
  @Test
  public void rowLayoutsWrapTheirHeight() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    RecyclerView list = new RecyclerView(activity);
    list.setLayoutManager(new LinearLayoutManager(activity));
    List<String> filling = new ArrayList<>();
    for (String name : new String[]{"pm_project_cell", "ac_mm_special_list_item", "ac_mm_assistant_item",
        "ac_mm_special_check_detail_list_item_complete", "bgy_expand_content", "cell_lv_patro",
        "item_device_list", "activity_home_carousel_item", "item_panel_company_delay"}) {
      int id = activity.getResources().getIdentifier(name, "layout", activity.getPackageName());
      View row = LayoutInflater.from(activity).inflate(id, list, false);
      if (row.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT) {
        filling.add(name);
      }
    }
    assertTrue("row layouts whose root fills the list: " + filling, filling.isEmpty());
  }

  private static void inflate(Class<?> c, LayoutInflater inflater, ViewGroup parent) throws Exception {
    try {
      c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
    } catch (java.lang.reflect.InvocationTargetException e) {
      // a data-binding <merge> layout has the one-argument form too, but inflates only into a parent
      if (!String.valueOf(e.getCause()).contains("<merge />")) {
        throw e;
      }
      c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
          .invoke(null, inflater, parent, true);
    } catch (NoSuchMethodException merge) {
      // a <merge> layout: its binding inflates only into a parent
      Method m;
      try {
        m = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
        m.invoke(null, inflater, parent);
      } catch (NoSuchMethodException e) {
        c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
            .invoke(null, inflater, parent, true);
      }
    }
  }

  /** The project's binding classes: ViewBinding implementations and abstract ViewDataBinding classes. */
  private static List<Class<?>> bindingClasses() throws IOException {
    Path root = Paths.get("target/classes");
    List<Class<?>> found = new ArrayList<>();
    List<String> names;
    try (Stream<Path> files = Files.walk(root)) {
      names = files.map(p -> root.relativize(p).toString().replace('/', '.'))
          .filter(n -> n.endsWith(".class") && !n.contains("$") && n.contains(".databinding.")
              && (n.startsWith("com.sytevio.") || n.startsWith("cn.dorbetec.")))
          .map(n -> n.substring(0, n.length() - ".class".length()))
          .sorted().collect(Collectors.toList());
    }
    for (String n : names) {
      Class<?> c;
      try {
        c = Class.forName(n, false, LayoutWalkTest.class.getClassLoader());
      } catch (Throwable t) {
        continue;
      }
      boolean viewBinding = ViewBinding.class.isAssignableFrom(c);
      boolean dataBinding = ViewDataBinding.class.isAssignableFrom(c);
      // a data-binding class is walked through its abstract class, not its *BindingImpl
      if (viewBinding && !dataBinding && !Modifier.isAbstract(c.getModifiers())
          || dataBinding && Modifier.isAbstract(c.getModifiers())) {
        found.add(c);
      }
    }
    return found;
  }

  private static boolean exists(String name) {
    try {
      Class.forName(name, false, LayoutWalkTest.class.getClassLoader());
      return true;
    } catch (Throwable t) {
      return false;
    }
  }
}
