package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterUpdateDispatcher implements AdapterChangeHelper.Callback
{
    public final RecyclerView recyclerView;
    
    public AdapterUpdateDispatcher(final RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
    // 查找指定位置的 ViewHolder，优先返回未隐藏的
    @Override
    public RecyclerView.ViewHolder findViewHolderForPosition(final int n) {
        final RecyclerView recyclerView = this.recyclerView;
        final int h = recyclerView.v.h();
        RecyclerView.ViewHolder found = null;
        for (int i = 0; i < h; ++i) {
            final RecyclerView.ViewHolder candidate = RecyclerView.getChildViewHolderInt(recyclerView.v.g(i));
            if (candidate != null) {
                if (candidate.l()) {
                    continue;
                }
                if (candidate.d != n) {
                    continue;
                }
                if (!recyclerView.v.k(candidate.b)) {
                    found = candidate;
                    break;
                }
                found = candidate;
            }
        }
        if (found == null) {
            return null;
        }
        return recyclerView.v.k(found.b) ? null : found;
    }
    // 标记范围内的 ViewHolder 为已更新
    @Override
    public void onItemRangeChanged(final int n, final int n2, final Object o) {
        final RecyclerView recyclerView = this.recyclerView;
        final int h = recyclerView.v.h();

        final int j = n + n2;
        RecyclerView.ViewHolder holder;
        for (int i = 0; i < h; ++i) {
            final View child = recyclerView.v.g(i);
            holder = RecyclerView.getChildViewHolderInt(child);
            if (holder != null) {
                if (holder.t()) {
                    continue;
                }
                if (holder.d < n) {
                    continue;
                }
                if (holder.d >= j) {
                    continue;
                }
                holder.b(2);
                holder.a(o);
                ((RecyclerView.LayoutParams) child.getLayoutParams()).c = true;
            }
        }
        final RecyclerView.Recycler recycler = recyclerView.s;
        for (int l = recycler.c.size(), n4 = l - 1; n4 >= 0; --n4) {
            holder = recycler.c.get(n4);
            if (holder == null) {
                continue;
            }
            if (holder.d < n) {
                continue;
            }
            if (holder.d >= j) {
                continue;
            }
            holder.b(2);
            recycler.g(n4);
        }
        this.recyclerView.b0 = true;
    }
    

    // 插入后偏移其后的 ViewHolder 位置
    @Override
    public void onItemRangeInserted(final int n, final int n2) {
        final RecyclerView recyclerView = this.recyclerView;
        final int h = recyclerView.v.h();
        for (int i = 0; i < h; ++i) {
            final RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(recyclerView.v.g(i));
            if (holder != null) {
                if (holder.t()) {
                    continue;
                }
                if (holder.d < n) {
                    continue;
                }
                holder.p(n2, false);
                recyclerView.U.f = true;
            }
        }
        final RecyclerView.Recycler recycler = recyclerView.s;
        for (int n3 = recycler.c.size(), j = 0; j < n3; ++j) {
            final RecyclerView.ViewHolder cached = recycler.c.get(j);
            if (cached != null && cached.d >= n) {
                cached.p(n2, true);
            }
        }
        recyclerView.requestLayout();
        this.recyclerView.a0 = true;
    }
    
    // 移动一项后调整区间内 ViewHolder 的位置
    @Override
    public void onItemRangeMoved(final int n, final int n2) {
        final RecyclerView recyclerView = this.recyclerView;
        final int h = recyclerView.v.h();
        int i = 0;
        int n3 = -1;
        int n4;
        int n5;
        int n6;
        if (n < n2) {
            n5 = n;
            n6 = n2;
            n4 = -1;
        }
        else {
            n5 = n2;
            n6 = n;
            n4 = 1;
        }
        while (i < h) {
            final RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(recyclerView.v.g(i));
            if (holder != null) {
                final int d = holder.d;
                if (d >= n5 && d <= n6) {
                    if (d == n) {
                        holder.p(n2 - n, false);
                    }
                    else {
                        holder.p(n4, false);
                    }
                    recyclerView.U.f = true;
                }
            }
            ++i;
        }
        final RecyclerView.Recycler recycler = recyclerView.s;
        int n7;
        int n8;
        if (n < n2) {
            n7 = n;
            n8 = n2;
        }
        else {
            n7 = n2;
            n8 = n;
            n3 = 1;
        }
        for (int j = recycler.c.size(), n9 = 0; n9 < j; ++n9) {
            final RecyclerView.ViewHolder cached = recycler.c.get(n9);
            if (cached != null) {
                final int d2 = cached.d;
                if (d2 >= n7 && d2 <= n8) {
                    if (d2 == n) {
                        cached.p(n2 - n, false);
                    }
                    else {
                        cached.p(n3, false);
                    }
                }
            }
        }
        recyclerView.requestLayout();
        this.recyclerView.a0 = true;
    }

    // 按操作类型转发给 LayoutManager
    @Override
    public void dispatchUpdate(final AdapterChangeHelper.Op op) {
        final int cmd = op.cmd;
        if (cmd == 1) {
            final RecyclerView recyclerView = this.recyclerView;
            recyclerView.dd.O(recyclerView, op.positionStart, op.itemCount);
        }
        else if (cmd == 2) {
            final RecyclerView recyclerView2 = this.recyclerView;
            recyclerView2.dd.R(recyclerView2, op.positionStart, op.itemCount);
        }
        else if (cmd != 4) {
            if (cmd == 8) {
                final RecyclerView recyclerView3 = this.recyclerView;
                recyclerView3.dd.Q(recyclerView3, op.positionStart, op.itemCount, 1);
            }
        }
        else {
            final RecyclerView recyclerView4 = this.recyclerView;
            recyclerView4.dd.T(recyclerView4, op.positionStart, op.itemCount, op.payload);
        }
    }

}
