/*
 * Checks the device's available memory against a minimum given in megabytes, and shows a short
 * toast warning when it is at or below that minimum. CheckMemoryState reads available bytes from
 * ActivityManager, truncates them to whole MB for the comparison, and formats the byte count into
 * a B/KB/MB string only when the warning is built.
 */
package com.allaria.lsyxz.eefnls;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;
import android.widget.Toast;

public class ReadMemory {
    
    private long getAvailMemoryB(Context ctx)
    {
        //读取当前可用内存（字节）
        ActivityManager act_mgr =(ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mem_info = new ActivityManager.MemoryInfo();
        act_mgr.getMemoryInfo(mem_info);
        
        
        return mem_info.availMem;
    }
    
    
    private long getAvailMemoryMB(long avail_mem_size)
    {
        // Each 10-bit shift divides by 1024 and truncates, so 1,610,612,736 bytes becomes 1536 MB.
        for(int i=0; i<2; i++)
            avail_mem_size >>= 10;
        
        return avail_mem_size;
    }
    
    
    @SuppressWarnings("unused")
    private String getAvailMemoryStr(Context ctx, long avail_mem_size)
    {
        return Formatter.formatFileSize(ctx, avail_mem_size);
    }
    
    
    private String getAvailMemoryStr(long size)
    {
        String unit_name = "B";
        // Units stop at MB and values truncate, so 1500 bytes shows as 1KB and 3 GB as 3072MB.
        if(size >= 1024)    //判断是否需要用KB显示
        {
            unit_name = "KB";
            size >>= 10;
            if(size >= 1024)//判断是否需要用MB显示
            {
                unit_name = "MB";
                size >>= 10;
            }
        }
        
        return Long.toString(size)+unit_name;
    }
    
    
    public void CheckMemoryState(Context ctx, float min_mem_needed)
    {
        long avail_mem_size_b = getAvailMemoryB(ctx);
        long avail_mem_size_mb = getAvailMemoryMB(avail_mem_size_b);
        
        // Equality still warns; the whole-MB long is widened to float for the comparison.
        if(avail_mem_size_mb <= min_mem_needed)
        {
            String avail_mem_str = getAvailMemoryStr(avail_mem_size_b);
            String min_mem_needed_str = Float.toString(min_mem_needed);
            String show_text = "您当前可用内存"+avail_mem_str+"低于游戏最低要求"+min_mem_needed_str+"M，可能引起闪退花屏等现象，建议您清理内存后再继续游戏！";
                        
            Toast.makeText(ctx, show_text, Toast.LENGTH_SHORT).show();
        }
        
        
        
    }
    
}
