#!/usr/bin/env python3
"""Maps each layout to the views its owner's base classes look up (recycler, tab, toolbar)."""
import os, re, json, collections
ROOT = os.path.abspath(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..', '..'))
DEV = os.path.join(ROOT, 'src', 'build', 'dev')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
cls_ext, cls_layout, cls_body = {}, {}, {}
for dp, _, fs in os.walk(SRC):
    for f in fs:
        if not f.endswith('.java') or re.search(r'\.\d+\.java$', f):
            continue
        s = open(os.path.join(dp, f), encoding='utf-8', errors='replace').read()
        name = f[:-5].split('$')[-1]
        m = re.search(r'class\s+' + re.escape(name) + r'\b(?:<[^{]*?>)?\s+extends\s+([\w.]+)', s)
        if m:
            cls_ext[name] = m.group(1).split('.')[-1]
        cls_body[name] = s
        m = re.search(r'int\s+get(?:LayoutId|LayoutResId|Layout)\s*\(\s*\)\s*\{\s*return\s+([^;]+);', s)
        if m:
            v = m.group(1).strip()
            mm = re.match(r'R\.layout\.(\w+)$', v)
            if mm:
                cls_layout[name] = mm.group(1)
            elif re.match(r'^(0x7f0b[0-9a-fA-F]{4}|\d+)$', v):
                n = int(v, 0)
                cls_layout[name] = 'layout_%08x' % n
        else:
            m = re.search(r'setContentView\(\s*R\.layout\.(\w+)', s)
            if m:
                cls_layout[name] = m.group(1)

def chain(c):
    out = []
    while c in cls_ext and c not in out:
        out.append(c)
        c = cls_ext[c]
    out.append(c)
    return out

extra = collections.defaultdict(list)
for c, lay in cls_layout.items():
    ch = chain(c)
    views = []
    if 'HMBaseRecyclerFragment' in ch or 'HMBaseRecyclerActivity' in ch:
        views += [['swipeRefreshLayout', 'cn.melsavio.libraries.widget.HMSwipeRefreshLayout'],
                  ['recyclerView', 'cn.melsavio.libraries.widget.HMRecyclerView'],
                  ['emptyLayout', 'cn.melsavio.libraries.widget.HMEmptyLayout']]
    if 'BaseTabActivity' in ch:
        views += [['tabLayout', 'TabLayout'], ['viewPager', 'ViewPager']]
    if 'BaseTabFragment' in ch:
        views += [['viewPager', 'ViewPager']]
    if 'HMBaseActivity' in ch and any(re.search(r'void\s+(setupToolbar|initToolbar)\s*\(', cls_body.get(x, '')) for x in ch[:-1] if x not in ('HMBaseActivity',)):
        views = [['toolbar', 'Toolbar']] + views
    for v in views:
        if v not in extra[lay]:
            extra[lay].append(v)
json.dump(extra, open(os.path.join(DEV, 'extra_views.json'), 'w'), indent=1)
print(len(extra), 'layouts get base views')
