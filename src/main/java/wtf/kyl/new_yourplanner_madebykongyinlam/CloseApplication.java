/*
 * Keeps one shared list of open activities so that a single call can close them all. Screens add
 * themselves through getInstance().addActivity(), and exit() calls finish() on each entry.
 */
package wtf.kyl.new_yourplanner_madebykongyinlam;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class CloseApplication extends Application {
    /**
     * Created on the first getInstance() call through the private constructor.
     */
    private static CloseApplication instance;// 单例对象
    private List<Activity> activitys = null;

    // 构造方法
    private CloseApplication(){
        activitys=new LinkedList<>();
    }

    // 单例模式中获取唯一的CloseApplication实例
    public static CloseApplication getInstance(){
        if(null == instance){
            instance=new CloseApplication();
        }
        return instance;
    }

    // 添加Activity到容器中
    public void addActivity(Activity activity){
        // Screens destroyed since the last call are dropped, so the list does not keep them.
        for (Iterator<Activity> it = activitys.iterator(); it.hasNext(); ) {
            if (it.next().isDestroyed()) it.remove();
        }
        if(activitys!=null&&activitys.size()>0){
            // An activity already in the list is not added twice.
            if(!activitys.contains(activity))
                activitys.add(activity);
        }else{
            activitys.add(activity);
        }

    }

    // 遍历每一个Activity并关闭
    public void exit() {
        // The list is not cleared here; finished entries are dropped by a later addActivity() once
        // they report isDestroyed().
        if(activitys!=null&&activitys.size()>0){
            for (Activity activity : activitys) {
                Log.d("CloseApplication","kill exit - homeHandlerTime - "+activity.getLocalClassName());
                activity.finish();//调用finish()关闭Activity
            }
        }
    }
}
