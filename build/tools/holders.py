"""Finds every read of a resource holder (LayoutIds.x, ViewIds.y, R.id.z, BR.w ...) in the tree (for resgen.py)."""
import re
from collections import defaultdict

HOLDER_NAME = re.compile(r'^(R|BR|R_\w+|\w*Ids|\w*ResIds|(Color|Drawable|Dimen|String|Styleable|State|'
                         r'Menu|Layout|Id|Attr|Style|Anim)Res|\w*Strings|\w*Layouts|Dimens|\w*Drawables|'
                         r'Layouts|Ids|Colors|BindingVariables)$')
R_KINDS = ('id layout string color drawable mipmap dimen style styleable attr array anim raw menu xml integer bool '
           'font animator plurals').split()


class Ref:
    __slots__ = ('holder', 'member', 'rel', 'pos', 'ctx', 'rkind')

    def __init__(self, holder, member, rel, pos, ctx, rkind=None):
        self.holder, self.member, self.rel, self.pos, self.ctx, self.rkind = holder, member, rel, pos, ctx, rkind


def scan(srcs, holder_fqns):
    """holder_fqns: set of 'pkg.Name' holders. Returns dict (holder fqn) -> list of Ref;
    R reads go under 'pkg.R' with rkind set."""
    by_simple = defaultdict(set)
    for h in holder_fqns:
        by_simple[h.rsplit('.', 1)[-1]].add(h)
    refs = defaultdict(list)
    for rel, s in srcs.items():
        t = s.text
        vis = {}   # name visible in this file -> holder fqn
        for simple, fq in s.imports.items():
            if fq in holder_fqns:
                vis[simple] = fq
        for simple, hs in by_simple.items():
            if simple not in vis and (s.pkg + '.' + simple) in hs:
                vis[simple] = s.pkg + '.' + simple
        for w in s.wild:
            for simple, hs in by_simple.items():
                if simple not in vis and (w + '.' + simple) in hs:
                    vis[simple] = w + '.' + simple
        # simple reads
        for name, fq in vis.items():
            if name == 'R' or fq.endswith('.R'):
                continue
            for m in re.finditer(r'(?<![\w.])' + re.escape(name) + r'\.([A-Za-z_]\w*)', t):
                refs[fq].append(Ref(fq, m.group(1), rel, m.start(), t[max(0, m.start() - 120):m.end() + 80]))
        # fully qualified reads of holders
        for m in re.finditer(r'(?<![\w.])((?:[a-z_]\w*\.)+)([A-Z]\w*)\.([A-Za-z_]\w*)', t):
            fq = m.group(1) + m.group(2)
            if fq in holder_fqns and not fq.endswith('.R'):
                refs[fq].append(Ref(fq, m.group(3), rel, m.start(), t[max(0, m.start() - 120):m.end() + 80]))
        # R reads: R.kind.name, pkg.R.kind.name
        rpkg = None
        if 'R' in s.imports:
            rpkg = s.imports['R'].rsplit('.', 1)[0]
        for m in re.finditer(r'(?<![\w])((?:[a-z_]\w*\.)*)R\.(' + '|'.join(R_KINDS) + r')\.([A-Za-z_]\w*)', t):
            q = m.group(1).rstrip('.')
            if q.startswith(('android', 'androidx', 'com.google')):
                continue
            pkg = q or rpkg or s.pkg
            if pkg.startswith(('android', 'androidx', 'com.google')):
                continue
            refs[pkg + '.R'].append(Ref(pkg + '.R', m.group(3), rel, m.start(),
                                        t[max(0, m.start() - 120):m.end() + 80], m.group(2)))
    return refs
